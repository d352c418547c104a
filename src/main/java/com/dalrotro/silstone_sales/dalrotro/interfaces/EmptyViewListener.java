/*
 * Single callback that is invoked when the empty view is clicked.
 */
package com.dalrotro.silstone_sales.dalrotro.interfaces;

public interface EmptyViewListener {

    void onClickEmptyView();

}
