/*
 * Drives LocationHelper through Robolectric's location manager after launching the game, whose
 * base activity initialises LocationHelper. A simulated GPS fix must update the coordinates and
 * raise the pending-update flag. Stopping must drop the listener and zero the coordinates. No
 * listener may be registered while location is off. Distances must come back in metres.
 */
package com.telvotec.x3dgame.lib;

import static com.obsalio.x3dgame.cgamex.StartGame.launch;
import static com.obsalio.x3dgame.cgamex.StartGame.launcherIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest
{
    /**
     * Shadow of the application's LocationManager; the tests configure providers and inspect
     * registered listeners through it.
     */
    private static ShadowLocationManager locationManager()
    {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
    }

    /**
     * Runs after every test, so that a listener left behind by a failed assertion does not carry
     * over through LocationHelper's static state.
     */
    @After
    public void stop()
    {
        LocationHelper.stopUpdatingLocation();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fixesAreFollowedUntilStopped() throws Exception
    {
        // The permission and an enabled GPS provider are set before launch, so the helper finds a
        // provider it may use.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Launching runs X3DGameActivity.onCreate, which calls LocationHelper.init, so
        // startUpdatingLocation is only called after init.
        launch(launcherIntent());

        LocationHelper.startUpdatingLocation();
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the flag first, so a true value afterwards can only come from the simulated fix.
        LocationHelper.setPendingUpdate(false);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8584);
        fix.setLongitude(2.2945);
        // The fix reaches registered listeners through the main looper, hence the idle before the
        // assertions.
        locationManager().simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(48.8584, LocationHelper.getLatitude(), 1e-9);
        assertEquals(2.2945, LocationHelper.getLongitude(), 1e-9);
        assertTrue(LocationHelper.isPendingUpdate());
        LocationHelper.setPendingUpdate(false);
        assertFalse(LocationHelper.isPendingUpdate());
        LocationHelper.setPendingUpdate(true);
        assertTrue(LocationHelper.isPendingUpdate());

        LocationHelper.stopUpdatingLocation();
        shadowOf(Looper.getMainLooper()).idle();
        // Zero tolerance: stopping resets the stored coordinates to exactly 0.0 instead of keeping
        // the last fix.
        assertEquals(0.0, LocationHelper.getLatitude(), 0.0);
        assertEquals(0.0, LocationHelper.getLongitude(), 0.0);
        assertTrue(locationManager().getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void noEnabledProviderGivesNoUpdate() throws Exception
    {
        // With location switched off, startUpdatingLocation must find no usable provider and
        // register nothing.
        locationManager().setLocationEnabled(false);
        launch(launcherIntent());

        LocationHelper.startUpdatingLocation();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(locationManager().getLocationUpdateListeners().isEmpty());
        assertEquals(0.0, LocationHelper.getLatitude(), 0.0);
        assertEquals(0.0, LocationHelper.getLongitude(), 0.0);
    }

    /**
     * 111319.49 m is 6378137 m, the WGS84 equatorial radius, times π/180; the 1 m tolerance checks
     * the unit and the scale, not the exact formula.
     */
    @Test
    public void gpsDistanceIsInMetres()
    {
        // One degree of longitude on the equator of the WGS84 ellipsoid.
        assertEquals(111319.49, LocationHelper.calcGPSDistance(0, 0, 0, 1), 1.0);
    }
}
