/*
 * Part of the stand-in host (see AppHost): the app's service requests in the order it made them.
 */
package standin.host;

import android.content.ComponentName;
import android.content.Intent;
import android.util.Pair;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric keeps started and stopped services in two lists, which loses the order between
 * them; this also records every request in order (true for a start, false for a stop) for
 * AppHost. Registered in robolectric.properties.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class HostContextShadow extends ShadowContextImpl {

    static final List<Pair<Intent, Boolean>> requests = new ArrayList<>();

    @Override
    @Implementation
    protected ComponentName startService(Intent service) {
        requests.add(Pair.create(service, true));
        return super.startService(service);
    }

    @Override
    @Implementation
    protected boolean stopService(Intent name) {
        requests.add(Pair.create(name, false));
        return super.stopService(name);
    }
}
