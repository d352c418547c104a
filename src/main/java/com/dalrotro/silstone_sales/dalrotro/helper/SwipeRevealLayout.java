package com.dalrotro.silstone_sales.dalrotro.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row whose main layer (second child) slides sideways to reveal the action layer (first
 * child) lying behind it. The action layer sits on the right by default, so the row is dragged
 * to the left; with layout_gravity left/start it is dragged to the right. Released past half of
 * the action layer's width the row stays open, otherwise it slides back.
 */
public class SwipeRevealLayout extends FrameLayout {

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartX;
    private boolean mDragging;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Taps on the main layer must never fall through to the buttons of the action layer.
        if (getChildCount() > 1) {
            getChildAt(1).setClickable(true);
        }
    }

    /**
     * Slides the main layer back over the action layer.
     */
    public void close(boolean animation) {
        moveTo(0, animation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        drag(ev);
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        drag(ev);
        return true;
    }

    private void drag(MotionEvent ev) {
        if (getChildCount() < 2) {
            return;
        }
        View main = getChildAt(1);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartX = main.getTranslationX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    // A sideways drag: the list must not scroll or take the gesture over.
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    float open = openX();
                    main.setTranslationX(Math.max(Math.min(mStartX + dx, Math.max(0, open)), Math.min(0, open)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    moveTo(Math.abs(main.getTranslationX()) > Math.abs(openX()) / 2 ? openX() : 0, true);
                }
                mDragging = false;
                break;
        }
    }

    /**
     * Where the main layer rests when open: the action layer's width to the left, or to the
     * right when the action layer has left/start gravity.
     */
    private float openX() {
        View action = getChildAt(0);
        int gravity = Gravity.getAbsoluteGravity(((LayoutParams) action.getLayoutParams()).gravity, getLayoutDirection());
        return (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? action.getWidth() : -action.getWidth();
    }

    private void moveTo(float x, boolean animation) {
        if (getChildCount() < 2) {
            return;
        }
        View main = getChildAt(1);
        main.animate().cancel();
        if (animation) {
            main.animate().translationX(x).setDuration(200);
        } else {
            main.setTranslationX(x);
        }
    }
}
