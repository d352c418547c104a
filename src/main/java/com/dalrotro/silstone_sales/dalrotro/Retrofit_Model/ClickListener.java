/*
 * Callback contract for taps and long presses, each receiving the View and its position.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import android.view.View;

public interface ClickListener {
    public void onClick(View view, int position);
    public void onLongClick (View view, int position);

}
