/*
 * Fragment whose two handlers only log the chosen id and name under one tag. The position argument
 * is ignored in both.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.util.Log;

import androidx.fragment.app.Fragment;

// Nothing opens this screen; only unused adapters refer to it.
public class Instagram_Location_Screen extends Fragment {
    /**
     * Shared by both handlers, so their lines can be filtered together.
     */
    private static final String TAG = "Instagram_Location";

    /**
     * Writes an info line with the state id and name; nothing else changes.
     */
    public void Click(String stateId, String name, int position) {
        Log.i(TAG, "=======state=========" + stateId + " " + name);
    }

    public void ClickCountry(String countryId, String name, int position) {
        Log.i(TAG, "=======country=========" + countryId + " " + name);
    }
}
