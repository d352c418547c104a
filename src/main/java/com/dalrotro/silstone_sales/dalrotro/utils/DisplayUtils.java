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

        int desiredWidth =0 ,totalHeight = 0, i = 0;
        View view = null;
        for (i = 0; i < adapter.getCount(); i++) {
            view = adapter.getView(i, null, listView);
            // 0 is MeasureSpec.UNSPECIFIED with size 0. Each row reports its natural height with
            // no width limit, so text that would wrap may be measured as a single line.
            view.measure(desiredWidth, desiredWidth);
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
        // Uses the physical horizontal xdpi rather than the density bucket. With xdpi 320, 10 dp
        // gives 20 px.
        int px = Math.round(dp*(displayMetrics.xdpi/DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }
}
