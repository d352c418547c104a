// Stand-in for TwoWayView's SpannableGridLayoutManager (never released on Maven Central, and
// built on the old support library). A vertical grid of 3 square columns: each item takes
// colSpan x rowSpan cells at the first free place, left to right, top to bottom. Every item is
// laid out at once (no recycling while scrolling), which is enough for the app's galleries.
package org.lucasr.twowayview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SpannableGridLayoutManager extends RecyclerView.LayoutManager {

    private static final int COLUMNS = 3;
    private int scrollY, contentHeight;

    /**
     * The Context argument is ignored, so no orientation or column count is read from attributes,
     * unlike TwoWayView's manager, which can be set up for either orientation and other column
     * counts; canScrollVertically here is always true.
     */
    public SpannableGridLayoutManager(Context context) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        List<boolean[]> taken = new ArrayList<>();
        Rect insets = new Rect();
        contentHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            int cols = Math.max(1, Math.min(lp.colSpan, COLUMNS)), rows = Math.max(1, lp.rowSpan);
            int row = 0, col = 0;
            while (!isFree(taken, row, col, rows, cols)) {
                if (++col + cols > COLUMNS) {
                    col = 0;
                    row++;
                }
            }
            for (int r = row; r < row + rows; r++) {
                while (taken.size() <= r) {
                    taken.add(new boolean[COLUMNS]);
                }
                for (int c = col; c < col + cols; c++) {
                    taken.get(r)[c] = true;
                }
            }
            calculateItemDecorationsForChild(view, insets);
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, cols * cell - insets.left - insets.right), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, rows * cell - insets.top - insets.bottom), View.MeasureSpec.EXACTLY));
            int left = getPaddingLeft() + col * cell, top = getPaddingTop() + row * cell - scrollY;
            layoutDecorated(view, left, top, left + cols * cell, top + rows * cell);
            contentHeight = Math.max(contentHeight, (row + rows) * cell);
        }
    }

    private static boolean isFree(List<boolean[]> taken, int row, int col, int rows, int cols) {
        for (int r = row; r < row + rows && r < taken.size(); r++) {
            for (int c = col; c < col + cols; c++) {
                if (taken.get(r)[c]) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        int newScrollY = Math.max(0, Math.min(scrollY + dy, contentHeight - visible));
        dy = newScrollY - scrollY;
        scrollY = newScrollY;
        offsetChildrenVertical(-dy);
        return dy;
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {

        public int rowSpan = 1;
        public int colSpan = 1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * In this stub the XML span attributes are not read, so rowSpan and colSpan stay 1 unless
         * code sets them, unlike TwoWayView's LayoutParams, which takes them from the item's
         * layout attributes.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
