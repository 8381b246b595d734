/*
 * Part of the start (see Start): the run itself, in Robolectric.
 */
package standin.start;

import android.app.Activity;

import de.obbetia.ubconnect.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import standin.backend.BackendServer;
import standin.host.AppHost;

/**
 * Starts the stand-in backend, points the app's settings at it, launches the launcher activity
 * with the app's own Application class, lets the activities it starts come up, then prints the
 * visible texts of the screen it lands on and saves a picture of it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start();
        System.setProperty("ubconnect.api.url", backend.url());
        System.setProperty("ubconnect.legal.url", backend.url());

        AppHost host = new AppHost();
        host.launch(SplashActivity.class);
        Activity screen = host.waitFor(activity -> !(activity instanceof SplashActivity));

        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : Screen.texts(screen)) {
            System.out.println("  " + text);
        }
        Screen.picture(screen, new File("target/start.png"));
        System.out.println("Picture: target/start.png");
        backend.stop();
    }
}
