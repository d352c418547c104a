package com.dalrotro.silstone_sales.dalrotro.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public final class DisplayUtils {

    private String TAG = DisplayUtils.class.getSimpleName();

    private static DisplayUtils instance;

    private DisplayUtils() {
        // empty private constructor to prevent instantiation
    }

    public static synchronized DisplayUtils getInstance() {
        if ( instance == null ) {
            instance = new DisplayUtils();
        }
        return instance;
    }

    public void justifyListViewHeightBasedOnChildrenApproach1 (ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }

        int desiredWidth = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST) : 0;
        int totalHeight = 0, i = 0;
        View view = null;
        for (i = 0; i < adapter.getCount(); i++) {
            view = adapter.getView(i, null, listView);
            // Each row is measured at most as wide as the list, so wrapping text is counted.
            // Before the list has a width, 0 (MeasureSpec.UNSPECIFIED) leaves the width unlimited.
            view.measure(desiredWidth, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // An empty adapter gives 70 minus one divider height. The 70 px is added as raw pixels,
        // not dp. getLayoutParams() must be non-null.
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1)) + 70;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }



    public int dpToPx(Context context, int dp){
        DisplayMetrics displayMetrics =context.getResources().getDisplayMetrics();
        // Uses the density scale of the display, as the system does. With density 2, 10 dp
        // gives 20 px.
        int px = Math.round(dp * displayMetrics.density);
        return px;
    }
}
