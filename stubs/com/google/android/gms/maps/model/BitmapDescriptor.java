// Stand-in for Google Maps' BitmapDescriptor (play-services-maps needs Google Play services,
// which the host lacks): a marker image, which the stand-in map does not draw.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
