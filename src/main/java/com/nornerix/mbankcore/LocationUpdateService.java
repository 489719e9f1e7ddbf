/*
 * Tracks device location through the fused location provider. Each start command tears down any
 * connected client, builds a fresh GoogleApiClient and connects it. Once it connects, onConnected
 * checks location permissions, broadcasts the last known fix if there is one, builds a
 * high-accuracy request and asks the settings API whether the device can meet it; periodic updates
 * start only on a SUCCESS result. Each fix from onLocationChanged is cached and sent as a
 * broadcast limited to this package, and bound clients read the cached fix through LocationBinder
 * and getLastLocation. mRequestingLocationUpdates links the start and stop paths so the listener
 * is registered once per connection.
 */
package com.nornerix.mbankcore;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class LocationUpdateService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * getSimpleName gives the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Null until createGoogleApiClient runs, and set back to null by stopLocationUpdates so the
     * next start builds a new client.
     */
    private GoogleApiClient mGoogleApiClient;
    private final IBinder mBinder = new LocationBinder();
    private LocationRequest mLocationRequest;
    /**
     * True from a successful requestLocationUpdates call until stopLocationUpdates; a later
     * settings callback sees it and does not register the listener a second time.
     */
    private boolean mRequestingLocationUpdates = false;
    /**
     * Most recent fix, from getLastLocation at connect time or from onLocationChanged; null until
     * one of them supplies a value.
     */
    private Location mLastLocation;
    private int delay = 60000;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.w(TAG, "onStartCommand: ");
        // Stopping first disconnects and drops a client left connected by an earlier start, so
        // repeated start commands do not stack listeners; a client that exists but is not
        // connected yet is kept and reused by createGoogleApiClient.
        stopLocationUpdates();
        createGoogleApiClient();
        // connect returns at once; the work continues later in onConnected or onConnectionFailed.
        mGoogleApiClient.connect();
        // With START_NOT_STICKY the system does not recreate the service after killing it until
        // another start command arrives.
        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.w(TAG, "onCreate: ");
    }

    @Override
    public void onDestroy() {
        Log.w(TAG, "onDestroy: ");
        // The null check covers a service destroyed before any start command built a client.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        stopLocationUpdates();
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location mLastLocation) {
        Log.i(TAG, "onLocationChanged: "+mLastLocation.getLongitude()+", "+mLastLocation.getLatitude());
        this.mLastLocation = mLastLocation;
        sendLocationBroadCast(mLastLocation);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.i(TAG, "onConnected:");
        // Needs fine or coarse permission; with neither granted the method returns quietly and
        // this connection requests no updates at all.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Can be null when the provider has no cached fix yet; then nothing is broadcast until the
        // first update arrives.
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mLastLocation != null) {
            sendLocationBroadCast(mLastLocation);
        }
        createHighFreqLocationRequest();
        initializeLocationUpdate();
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.w(TAG, "onConnectionSuspended: ");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e(TAG, "onConnectionFailed: ");
    }


    private void createGoogleApiClient() {
        Log.i(TAG, "createGoogleApiClient: ");
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(getApplicationContext()).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        }
    }

    private void createHighFreqLocationRequest() {
        Log.i(TAG, "createHighFreqLocationRequest: ");
        // Built once per service instance and reused across reconnects: updates about every 10000
        // ms (10 s), never faster than 5000 ms, at high-accuracy priority.
        if (mLocationRequest == null) {
            mLocationRequest = new LocationRequest();
            mLocationRequest.setInterval(10000);
            mLocationRequest.setFastestInterval(5000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
    }

    private void
    initializeLocationUpdate() {
        Log.i(TAG, "initializeLocationUpdate: ");
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        // The settings check runs asynchronously; the request is only sent from the callback
        // below.
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
                Status status = locationSettingsResult.getStatus();
                locationSettingsResult.getLocationSettingsStates();
                // Any other status, such as settings that need the user to change them, leaves
                // updates unstarted, and no resolution is attempted here.
                if (status.getStatusCode() == LocationSettingsStatusCodes.SUCCESS) {
                    if (!mRequestingLocationUpdates) {
                        startLocationUpdates();
                    }

                }
            }
        });
    }

    private void startLocationUpdates() {
        Log.i(TAG, "startLocationUpdates: ");
        // The permission check is repeated because this runs later, from the settings callback,
        // not directly from onConnected.
        if (ActivityCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mRequestingLocationUpdates = true;
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
    }

    private void stopLocationUpdates() {
        // Acts only on a connected client: the listener is removed, the flag cleared, then the
        // client is disconnected and dropped so createGoogleApiClient builds a new one.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            Log.w(TAG, "stopLocationUpdates: ");
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            this.mRequestingLocationUpdates = false;
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }
    }

    private void sendLocationBroadCast(Location location) {
        Log.d(TAG, "sendLocationBroadCast: ");
        Intent broadCastIntent = new Intent("locationUpdateBroadcast");
        // setPackage limits delivery to receivers in this app; they listen for the action
        // locationUpdateBroadcast and read the Location from the locationData extra.
        broadCastIntent.setPackage(getPackageName());
        broadCastIntent.putExtra("locationData", location);
        sendBroadcast(broadCastIntent);
    }

    public Location getLastLocation() {
        return mLastLocation;
    }

    /**
     * Returned from onBind; getService gives clients bound in the same process this service
     * instance, so they can call getLastLocation directly.
     */
    public class LocationBinder extends Binder {
        public LocationUpdateService getService() {
            return LocationUpdateService.this;
        }
    }
}
