/*
 * Swipe callback for a RecyclerView whose rows are Manage_Adapte.MyViewHolder. Only each row's
 * foreground layout is selected, drawn, moved and reset, so the views behind it show through as
 * the row slides. When a swipe completes, it is passed to a RecyclerItemTouchHelperListener along
 * with the row's adapter position. Any other view holder type makes the casts throw
 * ClassCastException.
 */
package com.dalrotro.silstone_sales.dalrotro.interfaces;

import android.graphics.Canvas;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotro.silstone_sales.dalrotro.Adapter.Manage_Adapte;

public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {
    /**
     * Receives every completed swipe; it must be non-null, because onSwiped calls it directly.
     */
    private RecyclerItemTouchHelperListener listener;

    /**
     * dragDirs and swipeDirs are ItemTouchHelper direction flags, for example ItemTouchHelper.LEFT
     * | ItemTouchHelper.RIGHT for horizontal swipes.
     */
    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The holder is null when the selection ends, and reading viewForeground from it would
        // then throw.
        if (viewHolder != null) {
            final RelativeLayout foregroundView = ((Manage_Adapte.MyViewHolder) viewHolder).viewForeground;

            getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        RelativeLayout foregroundView = ((Manage_Adapte.MyViewHolder) viewHolder).viewForeground;
        // Passing only the foreground layout to the default UI util means that only this layout is
        // translated by dX and dY, while the row behind it stays in place.
        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final RelativeLayout foregroundView = ((Manage_Adapte.MyViewHolder) viewHolder).viewForeground;

        // Resets the foreground layout's translation after a swipe or drag finishes or is
        // cancelled, so a recycled row does not keep the offset.
        getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        RelativeLayout foregroundView = ((Manage_Adapte.MyViewHolder) viewHolder).viewForeground;
        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the adapter changed before
        // the next layout pass.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Delegates unchanged, so relative START and END flags resolve against the layout
        // direction as the superclass does.
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }



    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return true;
    }

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
