// Stand-in for Google Maps' GoogleMap (play-services-maps needs Google Play services, which the
// host lacks). It keeps its markers, circles, camera position and listeners, and draws no map.
// An open info window (from the InfoWindowAdapter) is put in the map fragment's view; clicking it
// acts as a tap on the info window.
// Stand-in hooks, not in the real SDK, in place of the host's touch events and internals:
// getMarkersForTest(), getCirclesForTest(), clickMarker(Marker), clickInfoWindow(Marker), and
// showInfoWindow(Marker), which Marker.showInfoWindow() calls.
package com.google.android.gms.maps;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    FrameLayout view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(0, 0)).build();
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;

    GoogleMap() {
    }

    public void setIndoorEnabled(boolean enabled) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, options);
        circles.add(circle);
        return circle;
    }

    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void clear() {
        markers.clear();
        circles.clear();
        if (view != null) {
            view.removeAllViews();
        }
    }

    // Stand-in hook: the markers on the map, in the order added.
    public List<Marker> getMarkersForTest() {
        return markers;
    }

    // Stand-in hook: the circles on the map, in the order added.
    public List<Circle> getCirclesForTest() {
        return circles;
    }

    // Stand-in hook for a tap on a marker. Unless the listener returns true, the map does what it
    // does by default: centres the camera on the marker and opens its info window.
    public void clickMarker(Marker marker) {
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            cameraPosition = new CameraPosition.Builder().target(marker.getPosition()).zoom(cameraPosition.zoom).build();
            marker.showInfoWindow();
        }
    }

    // Stand-in hook for a tap on a marker's info window.
    public void clickInfoWindow(Marker marker) {
        if (onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    // Stand-in plumbing for Marker.showInfoWindow(): puts the adapter's view for the marker in the
    // map fragment's view, in place of any other.
    public void showInfoWindow(final Marker marker) {
        if (view == null || infoWindowAdapter == null) {
            return;
        }
        View window = infoWindowAdapter.getInfoWindow(marker);
        if (window == null) {
            window = infoWindowAdapter.getInfoContents(marker);
        }
        view.removeAllViews();
        if (window != null) {
            window.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickInfoWindow(marker);
                }
            });
            view.addView(window);
        }
    }

    public interface InfoWindowAdapter {

        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {

        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {

        void onInfoWindowClick(Marker marker);
    }
}
