// Stand-in for lucasr's TwoWayView (never released on Maven Central, and built on the old support
// library). A RecyclerView that always lays out with SpannableGridLayoutManager, since the
// stand-in reads no XML attributes.
package org.lucasr.twowayview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class TwoWayView extends RecyclerView {

    public TwoWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new SpannableGridLayoutManager(context));
    }
}
