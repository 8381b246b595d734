/*
 * Application subclass that sets up Joda-Time for Android at startup and hands out one lazily
 * created, app-wide RxBleClient.
 */
package de.obbetia.ubconnect.app;

import android.app.Application;
import android.content.Context;

import com.polidea.rxandroidble.RxBleClient;

import net.danlew.android.joda.JodaTimeAndroid;

public class UbApplication extends Application {
    private static RxBleClient sRxBleClient;

    @Override
    public void onCreate() {
        super.onCreate();
        JodaTimeAndroid.init(this);
    }

    public static RxBleClient getRxBleClient(Context context) {
        // Created on the first call; later calls return that client whatever context they pass.
        if (sRxBleClient == null)
            sRxBleClient = RxBleClient.create(context);
        return sRxBleClient;
    }
}
