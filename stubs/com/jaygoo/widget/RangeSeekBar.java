// Stand-in for Jay-Goo's RangeSeekBar 2.0.x (served only by JitPack, not by Maven Central). A
// plain track with two thumbs, or one (the left) with app:rsb_mode="single" as the library has it.
// setValue reports to the listener with isFromUser false and a drag with true; setValue refuses
// values outside the range with IllegalArgumentException. Typefaces and the indicator format are
// taken but not used, since no indicator text is drawn.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private final SeekBar leftSeekBar = new SeekBar();
    private final SeekBar rightSeekBar = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0, max = 100;
    private OnRangeChangedListener listener;
    private SeekBar dragged;
    private final boolean single;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rightSeekBar.value = max;
        single = attrs != null && attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "rsb_mode", 2) == 1;
    }

    // Puts the thumbs at the two ends. All callers pass 0 as the least gap between the thumbs.
    public void setRange(float min, float max, float minInterval) {
        this.min = min;
        this.max = max;
        leftSeekBar.value = min;
        rightSeekBar.value = max;
        invalidate();
    }

    public void setValue(float leftValue, float rightValue) {
        if (leftValue < min || leftValue > max || rightValue < min || rightValue > max) {
            throw new IllegalArgumentException("value outside " + min + ".." + max);
        }
        leftSeekBar.value = leftValue;
        rightSeekBar.value = rightValue;
        changed(false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setTypeface(Typeface typeface) {
    }

    public void setIndicatorTextDecimalFormat(String format) {
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    private void changed(boolean isFromUser) {
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.value, rightSeekBar.value, isFromUser);
        }
    }

    private float toX(float value) {
        float r = getHeight() / 4f;
        return r + (value - min) / (max - min) * (getWidth() - 2 * r);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f, r = getHeight() / 4f;
        paint.setStrokeWidth(r / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(r, y, getWidth() - r, y, paint);
        paint.setColor(0xFF2196F3);
        canvas.drawLine(single ? r : toX(leftSeekBar.value), y, toX(single ? leftSeekBar.value : rightSeekBar.value), y, paint);
        canvas.drawCircle(toX(leftSeekBar.value), y, r, paint);
        if (!single) {
            canvas.drawCircle(toX(rightSeekBar.value), y, r, paint);
        }
    }

    // The thumb nearer the touch follows the finger, between the range end and the other thumb.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = getHeight() / 4f;
        float value = min + (max - min) * Math.max(0, Math.min(1, (event.getX() - r) / (getWidth() - 2 * r)));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(value - leftSeekBar.value), toRight = Math.abs(value - rightSeekBar.value);
                dragged = single || toLeft < toRight || (toLeft == toRight && value < leftSeekBar.value) ? leftSeekBar : rightSeekBar;
                if (listener != null) {
                    listener.onStartTrackingTouch(this, dragged == leftSeekBar);
                }
                // fall through: the thumb moves to the touch at once
            case MotionEvent.ACTION_MOVE:
                if (dragged == leftSeekBar) {
                    leftSeekBar.value = single ? value : Math.min(value, rightSeekBar.value);
                } else if (dragged == rightSeekBar) {
                    rightSeekBar.value = Math.max(value, leftSeekBar.value);
                } else {
                    return true;
                }
                changed(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged != null && listener != null) {
                    listener.onStopTrackingTouch(this, dragged == leftSeekBar);
                }
                dragged = null;
                return true;
        }
        return true;
    }

    // One thumb; it holds its value.
    public static class SeekBar {

        float value;

        public void setTypeface(Typeface typeface) {
        }
    }
}
