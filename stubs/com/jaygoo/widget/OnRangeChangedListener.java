// Stand-in for RangeSeekBar's listener (Jay-Goo's RangeSeekBar 2.0.x is served only by JitPack,
// not by Maven Central).
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
