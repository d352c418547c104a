package com.dalrotro.silstone_sales.dalrotro.AAChartConfiger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A chart view. The screens only implement its callback; nothing draws a chart yet.
 */
public class AAChartView extends View {

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface AAChartViewCallBack {
        void chartViewDidFinishedLoad(AAChartView aaChartView);

        void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel);
    }
}
