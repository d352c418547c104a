/*
 * Supplies a Google Maps info window that shows only the marker's title in a custom layout.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

public class InfoWindowCustom implements GoogleMap.InfoWindowAdapter {

    Context context;
    LayoutInflater inflater;
    public InfoWindowCustom(Context context) {
        this.context=context;
    }


    /**
     * A non-null view returned here replaces the whole default window frame, so getInfoContents is
     * not consulted. The layout is inflated again on each call with no parent.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.echo_info_window, null);
        CustomTextView title = v.findViewById(R.id.title_txt);
        title.setText(marker.getTitle());
        return v;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
