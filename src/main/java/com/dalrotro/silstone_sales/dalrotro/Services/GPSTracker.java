package com.dalrotro.silstone_sales.dalrotro.Services;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

/**
 * The device location from the GPS or network provider: the last known fix, kept fresh by
 * location updates from the first getLocation() with permission until stopUsingGPS().
 */
public class GPSTracker implements LocationListener {

    private String TAG = GPSTracker.class.getSimpleName();

    // Updates at most every minute or 10 metres.
    private static final long MIN_TIME = 60 * 1000;
    private static final float MIN_DISTANCE = 10;

    private final Context mContext;
    private final LocationManager mLocationManager;
    private Location mLocation;
    private boolean mCanGetLocation;
    private boolean mListening;

    public GPSTracker(Context context) {
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Reads the last known fix, GPS first, then network. Without the location permission nothing
     * is read and canGetLocation() turns false. Returns the latest fix, or null when none exists.
     */
    public Location getLocation() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mCanGetLocation = false;
            return mLocation;
        }
        boolean gps = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!mListening) {
            if (gps) {
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME, MIN_DISTANCE, this, Looper.getMainLooper());
            }
            if (network) {
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME, MIN_DISTANCE, this, Looper.getMainLooper());
            }
            mListening = gps || network;
        }
        Location last = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last == null) {
            last = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (last != null) {
            mLocation = last;
        }
        mCanGetLocation = gps || network || mLocation != null;
        Log.i(TAG, "getLocation " + mLocation);
        return mLocation;
    }

    /**
     * True when the permission is granted and a provider is on (or a fix is known). Checked
     * afresh, so a permission granted since the last getLocation() counts.
     */
    public boolean canGetLocation() {
        getLocation();
        return mCanGetLocation;
    }

    /**
     * 0 when there is no fix yet.
     */
    public double getLatitude() {
        return mLocation == null ? 0 : mLocation.getLatitude();
    }

    public double getLongitude() {
        return mLocation == null ? 0 : mLocation.getLongitude();
    }

    public void stopUsingGPS() {
        mLocationManager.removeUpdates(this);
        mListening = false;
    }

    @Override
    public void onLocationChanged(Location location) {
        mLocation = location;
    }

    // Needed below API 30, where LocationListener has no default methods.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
