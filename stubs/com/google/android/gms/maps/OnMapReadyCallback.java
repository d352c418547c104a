// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps needs Google Play services,
// which the host lacks, so the real map never becomes ready).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
