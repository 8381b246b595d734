/*
 * Reports whether the device can supply a location through the GPS or network provider; a missing
 * LocationManager counts as disabled.
 */
package de.obbetia.ubconnect.util;

import android.content.Context;
import android.location.LocationManager;

public class LocationServiceHelper {
    public static boolean hasEnabledLocationService(Context context) {
        LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = false;
        boolean isNetworkEnabled = false;
        if (location != null){
            isGPSEnabled = location.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkEnabled = location.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
        // Either provider alone is enough to return true.
        return isGPSEnabled || isNetworkEnabled;
    }
}
