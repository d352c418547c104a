/*
 * Draws a 270-degree arc centred in the view and turns its start angle each frame. spin and
 * stopSpinning only flip a flag and invalidate; onDraw paints and, while the flag is set,
 * schedules the next frame, so the animation loop runs inside onDraw. Once stopped, the next draw
 * returns before painting, which ends the loop and leaves no arc.
 */
package com.dalrotro.silstone_sales.dalrotro.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A loading wheel: a turning arc, drawn only between spin() and stopSpinning().
 */
public class CustomProgressWheel extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private boolean mSpinning;
    private float mAngle;

    public CustomProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.parseColor("#19A7CE"));
    }

    public void spin() {
        mSpinning = true;
        invalidate();
    }

    public void stopSpinning() {
        mSpinning = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mSpinning) {
            return;
        }
        // Half the stroke is inset because the stroke is centred on the arc path; at density 2 the
        // stroke is 8 px, and a 100 by 60 view gets a 52 px square from (24,4) to (76,56).
        float inset = mPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        mBounds.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        canvas.drawArc(mBounds, mAngle, 270, false, mPaint);
        // Turns by 6 degrees each frame while spinning.
        mAngle = (mAngle + 6) % 360;
        postInvalidateOnAnimation();
    }
}
