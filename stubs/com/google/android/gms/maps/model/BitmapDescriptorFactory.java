// Stand-in for Google Maps' BitmapDescriptorFactory (play-services-maps needs Google Play
// services, which the host lacks).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor();
    }
}
