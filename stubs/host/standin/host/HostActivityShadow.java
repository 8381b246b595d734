/*
 * Part of the stand-in host (see AppHost): finishAffinity as Android's task handles it.
 */
package standin.host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric marks only the caller of finishAffinity as finishing; this also records the call, so
 * that AppHost closes the activities below it in the task, as Android does. Registered in
 * robolectric.properties.
 */
@Implements(Activity.class)
public class HostActivityShadow extends ShadowActivity {

    boolean finishedAffinity;

    @Override
    @Implementation
    protected void finishAffinity() {
        super.finishAffinity();
        finishedAffinity = true;
    }
}
