package de.obbetia.ubconnect;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.obbetia.ubconnect.logic.AuthLogic;
import de.obbetia.ubconnect.presenter.PairNetworkPresenter;
import de.obbetia.ubconnect.ui.activities.SplashActivity;

import com.google.android.material.textfield.TextInputLayout;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.Predicate;

import standin.backend.BackendServer;
import standin.host.AppHost;

/**
 * Runs the app in its host against a fresh stand-in backend for each test. The app's singletons
 * keep the context, base URL and language they were first made with, so each test begins without
 * them, as a freshly started process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static final String[] SINGLETONS = {
            "persistence.PreferenceStorage", "app.UbApplication", "network.AccountApiLogic",
            "network.AppConfigApiLogic", "network.AuthApiLogic", "network.ContactApiLogic",
            "network.DeviceApiLogic", "network.LegalFrontendApiLogic", "network.SignalRManager",
            "logic.AccountLogic", "logic.AppConfigLogic", "logic.AuthLogic", "logic.ContactLogic",
            "logic.DeviceLogic", "logic.LegalFrontendLogic", "logic.bluetooth.BluetoothConnectionManager",
            "network.NetworkScanLogic"};

    protected static final String EMAIL = "anna@example.org";
    protected static final String PASSWORD = "Secret1!";

    protected BackendServer backend;
    protected AppHost host;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        // the URLs first: a singleton that the last test's background work makes anew after the
        // reset below points at this backend, not at the stopped one
        backend = BackendServer.start();
        System.setProperty("ubconnect.legal.url", backend.url());
        System.setProperty("ubconnect.api.url", backend.url());
        for (String name : SINGLETONS) {
            for (Field field : Class.forName("de.obbetia.ubconnect." + name).getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        PairNetworkPresenter.mNetworkItems.clear();
        app = RuntimeEnvironment.getApplication();
        host = new AppHost();
    }

    @After
    public void stopBackend() throws InterruptedException {
        // a test may have set the app's clock
        DateTimeUtils.setCurrentMillisSystem();
        backend.stop();
        // the app's hub threads end with the backend: what they hand to the main thread is posted
        // before Robolectric clears it, not run at the start of the next test
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("SignalR")) {
                thread.join(5000);
            }
        }
    }

    /** An account on the backend, signed in through the app's own AuthLogic. */
    protected void signIn() throws Exception {
        backend.addAccount(EMAIL, PASSWORD);
        AuthLogic.getInstance().getAccessToken(app, EMAIL, PASSWORD);
    }

    /** Starts the app at its launcher and waits until it has left the splash screen. */
    protected Activity start() {
        host.launch(SplashActivity.class);
        return host.waitFor(activity -> !(activity instanceof SplashActivity));
    }

    protected <T extends Activity> T waitFor(Class<T> screen) {
        return screen.cast(host.waitFor(screen::isInstance));
    }

    /** Waits until the condition holds on the screen on top. */
    protected void waitUntil(Predicate<Activity> condition) {
        host.waitFor(condition);
    }

    /** The shown view, on the screen on top or in a shown dialog, whose text is the given one. */
    protected View text(String text) {
        View view = findShown(text);
        assertNotNull("no view shows " + text, view);
        return view;
    }

    protected boolean shows(String text) {
        return findShown(text) != null;
    }

    /** Enters the text into the field with that hint once it shows, on the screen on top or in a shown dialog. */
    protected void enter(String hint, String text) {
        Predicate<View> field = view -> view instanceof TextInputLayout
                && hint.contentEquals(((TextInputLayout) view).getHint());
        waitUntil(screen -> findShown(field) != null);
        ((TextInputLayout) findShown(field)).getEditText().setText(text);
        host.settle();
    }

    /** Clicks the shown view with that text and lets the app settle. */
    protected void click(String text) {
        click(text(text));
    }

    protected void click(View view) {
        view.performClick();
        host.settle();
    }

    private View findShown(String text) {
        return findShown(view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()));
    }

    private View findShown(Predicate<View> wanted) {
        View view = find(host.current().getWindow().getDecorView(), wanted);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (view == null && dialog.isShowing()) {
                view = find(dialog.getWindow().getDecorView(), wanted);
            }
        }
        return view;
    }

    private static View find(View view, Predicate<View> wanted) {
        if (!view.isShown()) {
            return null;
        }
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
