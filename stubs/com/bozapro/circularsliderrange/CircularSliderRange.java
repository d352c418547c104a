// Stand-in for circular-slider-range's CircularSliderRange (com.bozapro 1.2.0 was published only
// on the retired Bintray/JCenter, not on Maven Central). A ring with a start and an end thumb.
// Angles are degrees clockwise from the top, 0 to 360. Only a drag reports to the listener:
// the thumb nearer the touch follows the finger.
package com.bozapro.circularsliderrange;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CircularSliderRange extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int thumbSize;
    private double startAngle, endAngle;
    private OnSliderRangeMovedListener listener;
    private Boolean draggingStart;

    public CircularSliderRange(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbSize = Math.round(20 * getResources().getDisplayMetrics().density);
        paint.setStrokeWidth(thumbSize / 4f);
    }

    public void setStartAngle(double startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setEndAngle(double endAngle) {
        this.endAngle = endAngle;
        invalidate();
    }

    // The end thumb's diameter in pixels.
    public int getEndThumbSize() {
        return thumbSize;
    }

    public void setOnSliderRangeMovedListener(OnSliderRangeMovedListener listener) {
        this.listener = listener;
    }

    private static double distance(double a, double b) {
        double d = Math.abs(a - b) % 360;
        return Math.min(d, 360 - d);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = resolveSize(thumbSize * 10, widthMeasureSpec);
        setMeasuredDimension(size, resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - thumbSize / 2f;
        RectF ring = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(ring, paint);
        paint.setColor(0xFF2196F3);
        canvas.drawArc(ring, (float) startAngle - 90, (float) (((endAngle - startAngle) % 360 + 360) % 360), false, paint);
        paint.setStyle(Paint.Style.FILL);
        for (double angle : new double[]{startAngle, endAngle}) {
            double rad = Math.toRadians(angle);
            canvas.drawCircle(cx + (float) (radius * Math.sin(rad)), cy - (float) (radius * Math.cos(rad)), thumbSize / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
        if (angle < 0) {
            angle += 360;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingStart = distance(angle, startAngle) <= distance(angle, endAngle);
                thumbEvent(ThumbEvent.THUMB_PRESSED);
                // fall through: the thumb moves to the touch at once
            case MotionEvent.ACTION_MOVE:
                if (draggingStart == null) {
                    return true;
                }
                if (draggingStart) {
                    startAngle = angle;
                } else {
                    endAngle = angle;
                }
                invalidate();
                if (listener != null) {
                    if (draggingStart) {
                        listener.onStartSliderMoved(angle);
                    } else {
                        listener.onEndSliderMoved(angle);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingStart != null) {
                    thumbEvent(ThumbEvent.THUMB_RELEASED);
                }
                draggingStart = null;
                return true;
        }
        return true;
    }

    private void thumbEvent(ThumbEvent event) {
        if (listener != null) {
            if (draggingStart) {
                listener.onStartSliderEvent(event);
            } else {
                listener.onEndSliderEvent(event);
            }
        }
    }

    public interface OnSliderRangeMovedListener {

        void onStartSliderMoved(double pos);

        void onEndSliderMoved(double pos);

        void onStartSliderEvent(ThumbEvent event);

        void onEndSliderEvent(ThumbEvent event);
    }
}
