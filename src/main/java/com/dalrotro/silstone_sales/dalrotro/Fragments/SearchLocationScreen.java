package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.util.Log;

import androidx.fragment.app.Fragment;

// Nothing opens this screen; only unused adapters refer to it.
public class SearchLocationScreen extends Fragment {

    public void getLocations(int position) {
        Log.i("SearchLocationScreen", "=======getLocations=========" + position);
    }
}
