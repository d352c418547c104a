// Stand-in for Google Maps' MarkerOptions (play-services-maps needs Google Play services, which
// the host lacks). The icon is taken and not kept, since the stand-in map draws no markers.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
