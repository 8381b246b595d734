package de.obbetia.ubconnect.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and requests the location permission that Bluetooth scanning needs.
 */
public class PermissionHelper {
    public static final int REQUEST_LOCATION_PERMISSION = 1;

    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestLocationPermission(Activity activity) {
        // Fine and coarse are asked together; newer Android versions ignore a request for fine alone.
        ActivityCompat.requestPermissions(activity,
                new String[]{ Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION },
                REQUEST_LOCATION_PERMISSION);
    }
}
