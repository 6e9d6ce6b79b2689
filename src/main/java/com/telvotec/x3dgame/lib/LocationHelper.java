/*
 * Static front end over at most one LocationService that tracks the device position. init stores
 * an Activity context. startUpdatingLocation creates the service if needed, which picks a provider
 * and seeds the last known fix, and then registers for updates on the UI thread. The getters read
 * the latest fix and fall back to 0.0. stopUpdatingLocation queues unregistration and drops the
 * service, so the next start builds a fresh one. A pending flag, raised by construction and by
 * each fix, can be read or overwritten through the helper.
 */
package com.telvotec.x3dgame.lib;

import android.app.Activity;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

public class LocationHelper
{
    private static final String TAG = LocationHelper.class.getName();

    /**
     * Must be an Activity, because LocationService casts it to post work to the UI thread. init
     * must also run before startUpdatingLocation, because the service constructor reads this
     * field.
     */
    private static Context sContext = null;
    /**
     * The one live service. Null means updates are stopped or construction failed.
     */
    private static LocationService mService = null;

    public static void init(Context context)
    {
        sContext = context;
    }

    public static void startUpdatingLocation()
    {
        if (mService == null)
        {
            // A constructor exception, such as a NullPointerException when init was never called,
            // is printed and swallowed. mService then stays null and nothing is requested.
            try
            {
                mService = new LocationService();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        if (mService != null)
        {
            // Called on every start, including when the service already exists.
            mService.requestUpdate();
        }
    }

    public static void stopUpdatingLocation()
    {
        if (mService != null)
        {
            mService.removeRequestUpdate();
        }

        // Cleared even though removal is only queued on the UI thread. The next start builds a new
        // service that rereads the last known location.
        mService = null;
    }

    public static double getLatitude()
    {
        if (mService != null && mService.mLocation != null)
        {
            return mService.mLocation.getLatitude();
        }

        // 0.0 means the service is not started or has no fix yet, neither a last known location
        // nor an update.
        return 0.0;
    }

    public static double getLongitude()
    {
        if (mService != null && mService.mLocation != null)
        {
            return mService.mLocation.getLongitude();
        }

        return 0.0;
    }

    public static boolean isPendingUpdate()
    {
        Log.d(TAG, "get into the is pendingupdate");
        if (mService != null)
        {
            Log.d(TAG, "mService is not null");
            // Returns the flag raised by the constructor and by each fix. It is false while no
            // service exists.
            return mService.mPendingUpdate;
        }
        Log.d(TAG, "mService is null");
        return false;
    }

    public static void setPendingUpdate(boolean isPending)
    {
        if (mService != null)
        {
            // Ignored when no service exists, so a value set before start is lost and the new
            // service starts at true.
            mService.mPendingUpdate = isPending;
        }
    }

    public static double calcGPSDistance(double gps1_latitude, double gps1_longitude, double gps2_latitude, double gps2_longitude)
    {
        Location locationA = new Location("point A");
        locationA.setLatitude(gps1_latitude);
        locationA.setLongitude(gps1_longitude);
        Location locationB = new Location("point B");
        locationB.setLatitude(gps2_latitude);
        locationB.setLongitude(gps2_longitude);
        // distanceTo gives metres as a float, widened here to double; identical points give 0.0.
        // The provider strings are only labels.
        return locationA.distanceTo(locationB);
    }

    /**
     * Holds the chosen provider and the latest fix. It receives updates as the LocationListener
     * that requestUpdate registers.
     */
    static class LocationService implements LocationListener
    {
        private static final String TAG = LocationService.class.getName();

        private String mProvider = null;
        /**
         * Set true by the constructor and by every fix. setPendingUpdate sets it either way.
         */
        private boolean mPendingUpdate = false;
        private Location mLocation = null;

        LocationService()
        {
            LocationManager locationManager = (LocationManager) sContext
                    .getSystemService(Context.LOCATION_SERVICE);

            // Asks for fine accuracy, with no altitude or bearing, and allows cost.
            // getBestProvider with true considers only enabled providers and returns null if none
            // match.
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(false);
            criteria.setCostAllowed(true);

            if (locationManager == null)
            {
                Log.d(TAG, "Error, no available location manager.");
                // Even without a location manager the flag is set to true, the same as on the
                // normal path.
                mPendingUpdate = true;
                return;
            }

            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            {
                if (!locationManager
                        .isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                {
                }
            }

            mProvider = locationManager.getBestProvider(criteria, true);
            if (mProvider != null)
            {
                // Seeds mLocation so the getters can answer before the first update.
                // getLastKnownLocation returns null when the provider has no fix.
                mLocation = locationManager.getLastKnownLocation(mProvider);
            }
            else
            {
                Log.d(TAG, "Error, no available location provider.");
            }

            mPendingUpdate = true;
        }

        public void requestUpdate()
        {
            Log.d(TAG, "android enter requestUpdate success.");
            ((Activity) sContext).runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    LocationManager locationManager = (LocationManager) sContext
                            .getSystemService(Context.LOCATION_SERVICE);

                    // If the constructor found no provider, nothing is registered, so no update
                    // arrives and mLocation keeps its seeded value.
                    if (locationManager == null || mProvider == null)
                    {
                        Log.d(TAG, "Error, no available location manager.");
                        return;
                    }

                    // Updates at most once per 60000 ms and only after 100 m of movement.
                    // Registering from the UI thread matters: without a Looper argument, callbacks
                    // go to the calling thread's Looper, which the main thread has.
                    locationManager.requestLocationUpdates(mProvider, 60000,
                            100, LocationService.this);
                }
            });
        }

        public void removeRequestUpdate()
        {
            ((Activity) sContext).runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    LocationManager locationManager = (LocationManager) sContext
                            .getSystemService(Context.LOCATION_SERVICE);

                    if (locationManager == null)
                    {
                        Log.d(TAG, "Error, no available location manager.");
                        return;
                    }

                    // Unregisters this instance, captured as LocationService.this, so it works
                    // even after stopUpdatingLocation has cleared mService.
                    locationManager.removeUpdates(LocationService.this);
                }
            });
        }

        @Override
        public void onLocationChanged(Location location)
        {
            // Runs on the main thread. Each fix replaces the stored one and raises the pending
            // flag.
            mLocation = location;
            mPendingUpdate = true;
        }

        @Override
        public void onProviderDisabled(String provider)
        {
        }

        @Override
        public void onProviderEnabled(String provider)
        {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle bundle)
        {
        }
    }
}
