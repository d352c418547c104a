// Stand-in for Google Maps' Circle (play-services-maps needs Google Play services, which the host
// lacks). It belongs to the stand-in GoogleMap that added it.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Circle {

    private final GoogleMap map;
    private final LatLng center;
    private final double radius;

    public Circle(GoogleMap map, CircleOptions options) {
        this.map = map;
        center = options.center;
        radius = options.radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public void remove() {
        map.getCirclesForTest().remove(this);
    }
}
