/*
 * Requests updates from the network and GPS providers, keeps the fresher last-known fix, and
 * reverse-geocodes each new position into address parts for an OnLocationListener. Call
 * location(listener) so geocoded results have a receiver, and call release() to unregister and
 * drop that receiver. The shared locationListener links the pieces: it is registered with both
 * providers and funnels every update into getAddress, which reads mOnLocationListener at callback
 * time.
 */
package com.ixdavo.same.utils;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import com.norlelin.AppPref_;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 获取当前位置帮助类
 */
public class LocationHelper {

    private Context context;
    private LocationManager locationManager;
    /**
     * Fix chosen by the last location() call; null when neither enabled provider had a last-known
     * position.
     */
    private Location location;
    /**
     * Receiver of geocoded results; set only by location(listener) and cleared by release(), so
     * callbacks after release are dropped.
     */
    private OnLocationListener mOnLocationListener;
    private AppPref_ preference;
    private Locale mLocale;

    public interface OnLocationListener {

        /**
         * 当前定位信息
         */
        void onLocation(Location location, Address address, String adminArea, String locality, String subLocality);

        /**
         * 获取定位异常
         */
        void onError(String error);
    }

    /**
     * removeUpdates must run while locationListener still holds the registered instance; nulling
     * it first would leave the updates registered.
     */
    public void release() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        if (locationListener != null) {
            locationListener = null;
        }
        if (location != null) {
            location = null;
        }
        mOnLocationListener = null;
    }

    /**
     * Uses the device default locale, so address names come back in the system language.
     */
    public LocationHelper(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        preference = AppPref_.getInstance();
        mLocale = Locale.getDefault();
    }

    /**
     * The given locale sets the language of the admin area, locality and sub-locality names passed
     * to the listener.
     */
    public LocationHelper(Context context, Locale locale) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        preference = AppPref_.getInstance();
        mLocale = locale;
    }

    /**
     * Registers updates without setting a listener, so geocoded results go to whatever receiver an
     * earlier location(listener) call stored, or nowhere if none.
     */
    public void location() {
        Criteria criteria = new Criteria();
        //获得最好的定位效果
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        //使用省电模式
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        Location networkLocation = null, gpsLocation = null;
        if (isNetWorkOpen()) {
            // Updates arrive at most every 60 000 ms and only after at least 60 m of movement;
            // each one is geocoded in getAddress.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60 * 1000, 60, locationListener);
            networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        if (isGpsOpen()) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60 * 1000, 60, locationListener);
            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        // When both providers have a fix, the newer timestamp wins and ties go to network: network
        // time 1000 against GPS time 900 drops the GPS fix.
        if (networkLocation != null && gpsLocation != null) {
            if (networkLocation.getTime() >= gpsLocation.getTime()) {
                gpsLocation = null;
            } else {
                networkLocation = null;
            }
        }
        // With only one fix that one is kept; with none, location becomes null.
        location = networkLocation != null ? networkLocation : gpsLocation;
    }

    public void location(OnLocationListener onLocationListener) {
        // Stored before registering so the first update already finds the receiver.
        this.mOnLocationListener = onLocationListener;
        Criteria criteria = new Criteria();
        //获得最好的定位效果
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        //使用省电模式
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        Location networkLocation = null, gpsLocation = null;
        if (isNetWorkOpen()) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60 * 1000, 60, locationListener);
            networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        if (isGpsOpen()) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60 * 1000, 60, locationListener);
            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        if (networkLocation != null && gpsLocation != null) {
            if (networkLocation.getTime() >= gpsLocation.getTime()) {
                gpsLocation = null;
            } else {
                networkLocation = null;
            }
        }
        location = networkLocation != null ? networkLocation : gpsLocation;
    }

    /**
     * 打开系统定位设置页面
     */
    public void gotoOpenGps() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK is needed because the stored context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public boolean isGpsOpen() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean isNetWorkOpen() {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * One listener serves both providers; only position changes are handled and provider state
     * changes are ignored.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            //如果位置发生变化,重新显示
            if (location != null) {
                getAddress(location);
            }
        }

        @Override
        public void onProviderDisabled(String arg0) {
        }

        @Override
        public void onProviderEnabled(String arg0) {
        }

        @Override
        public void onStatusChanged(String arg0, int arg1, Bundle arg2) {
        }
    };


    /**
     * Runs the blocking Geocoder lookup inside onLocationChanged and asks for one result. An empty
     * or null result list produces no callback at all. An IOException reports its message through
     * onError.
     */
    private void getAddress(Location location) {
        //Geocoder通过经纬度获取具体信息
        try {
            List<Address> addresses = new Geocoder(context, mLocale).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                // The admin area, locality and sub-locality are passed in that order as the
                // listener's adminArea, locality and subLocality arguments.
                String city = address.getAdminArea();
                String area = address.getLocality();
                String district = address.getSubLocality();
                if (mOnLocationListener != null)
                    mOnLocationListener.onLocation(location, address, city, area, district);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (mOnLocationListener != null) mOnLocationListener.onError(e.getMessage());
        }
    }

}
