/*
 * Stand-in for the part of Android that starts activities and services, used by the start and
 * the tests.
 */
package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.util.Pair;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the part of Android that starts the app's activities and services, on Robolectric
 * (the app's host here). Robolectric only records what the app starts; this starts it the way
 * Android would: the started activity comes up on top of a back stack, a finished one goes and
 * hands its result to the one below, finishAffinity also closes those below the caller, a started
 * service runs as one instance per class until it is stopped, with starts and stops taken in the
 * order the app made them (checked after each main-thread task). Intents for other apps (mail,
 * store) are kept in {@link #externalIntents}. Used by the start and the tests.
 */
public class AppHost {

    private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();
    private final List<Intent> mRequests = new ArrayList<>();
    public final List<Intent> externalIntents = new ArrayList<>();
    /** The running services by class name. */
    public final Map<String, Service> services = new HashMap<>();
    private int mStartId;

    public AppHost() {
        HostContextShadow.requests.clear();
    }

    /** Starts the manifest's launcher activity and follows what it starts until the app settles. */
    public Activity launch(Class<? extends Activity> launcher) {
        open(new Intent(RuntimeEnvironment.getApplication(), launcher));
        return settle();
    }

    /** The activity on top. */
    public Activity current() {
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1).get();
    }

    /**
     * Settles again and again, while the app's background work runs, until the condition holds
     * for the activity on top; fails after 60 s.
     */
    public Activity waitFor(Predicate<Activity> condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.test(settle())) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + current());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // the host's clock goes on with the real one, so delayed work comes due
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        }
        return current();
    }

    /** Presses back on the top activity, then settles. */
    public Activity back() {
        current().onBackPressed();
        return settle();
    }

    /**
     * Pauses the activity on top and resumes it without stopping it, as Android does while a
     * dialog-style activity covers part of it; then settles.
     */
    public Activity pauseAndResume() {
        mStack.get(mStack.size() - 1).pause().resume();
        return settle();
    }

    /**
     * The person leaves the app: the activity on top pauses, stops and saves its state, as Android
     * does; nothing else runs.
     */
    public void background() {
        mStack.get(mStack.size() - 1).pause().stop().saveInstanceState(new Bundle());
    }

    /** The person comes back: the activity on top starts and resumes again; nothing else runs. */
    public void foreground() {
        mStack.get(mStack.size() - 1).restart().resume();
    }

    /**
     * Recreates the activity on top from its saved state, written through a parcel and read back,
     * as Android restores the screen after the app's process was killed in the background; then
     * settles.
     */
    public Activity restore() {
        ActivityController<? extends Activity> old = mStack.get(mStack.size() - 1);
        Bundle state = new Bundle();
        old.pause().stop().saveInstanceState(state).destroy();
        Parcel parcel = Parcel.obtain();
        Bundle restored;
        try {
            state.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            restored = parcel.readBundle(old.get().getClassLoader());
        } finally {
            parcel.recycle();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(old.get().getClass(),
                old.get().getIntent());
        mStack.set(mStack.size() - 1, controller);
        controller.setup(restored);
        return settle();
    }

    /**
     * Runs the main looper's work and starts, finishes and delivers what the app asked for, until
     * nothing is left to do; gives the activity on top.
     */
    public Activity settle() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int round = 0; round < 50; round++) {
            boolean changed = runServices();
            while (!looper.isIdle()) {
                looper.runOneTask();
                changed |= runServices();
            }
            Intent started;
            while ((started = shadowOf(app).getNextStartedActivity()) != null) {
                if (started.getComponent() == null
                        || !started.getComponent().getPackageName().equals(app.getPackageName())) {
                    externalIntents.add(started);
                } else {
                    open(started);
                }
                changed = true;
            }
            for (int i = mStack.size() - 1; i >= 0; i--) {
                if (((HostActivityShadow) Shadow.extract(mStack.get(i).get())).finishedAffinity) {
                    // Android closes those below the caller too
                    for (int below = i - 1; below >= 0; below--) {
                        close(below);
                    }
                    break;
                }
            }
            for (int i = mStack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = mStack.get(i);
                if (controller.get().isFinishing()) {
                    close(i);
                    changed = true;
                }
            }
            if (!changed) {
                break;
            }
        }
        return current();
    }

    private void open(Intent started) {
        Intent intent = delivered(started);
        Activity top = current();
        if (top != null && !top.isFinishing()) {
            ((ActivityController<?>) mStack.get(mStack.size() - 1)).pause();
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            mStack.add(controller);
            mRequests.add(started);
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (top != null && !top.isFinishing()) {
            ((ActivityController<?>) mStack.get(mStack.size() - 2)).stop();
        }
    }

    private void close(int index) {
        ActivityController<? extends Activity> controller = mStack.remove(index);
        Intent request = mRequests.remove(index);
        boolean wasTop = index == mStack.size();
        Activity finished = controller.get();
        // ends it from the state it is in: one below the top is already paused and stopped
        controller.close();
        if (wasTop && !mStack.isEmpty()) {
            ActivityController<? extends Activity> below = mStack.get(mStack.size() - 1);
            deliverResult(below.get(), request, finished);
            below.restart().resume();
        }
    }

    private static void deliverResult(Activity receiver, Intent request, Activity finished) {
        try {
            Intent result = shadowOf(finished).getResultIntent();
            shadowOf(receiver).receiveResult(request, shadowOf(finished).getResultCode(),
                    result == null ? null : delivered(result));
        } catch (RuntimeException notForResult) {
            // started with startActivity: nobody waits for a result
        }
    }

    /** The intent as Android hands it over: through a parcel, so the receiver gets copies of its extras. */
    private static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Starts and stops services as the app asked since the last call, in its order; true if any.
     * The lifecycle is called directly: Robolectric's ServiceController would run queued app work
     * in the middle.
     */
    private boolean runServices() {
        boolean changed = false;
        while (!HostContextShadow.requests.isEmpty()) {
            Pair<Intent, Boolean> request = HostContextShadow.requests.remove(0);
            Intent intent = delivered(request.first);
            String name = intent.getComponent().getClassName();
            if (request.second) {
                services.computeIfAbsent(name, started -> create(intent)).onStartCommand(intent, 0, ++mStartId);
            } else if (services.containsKey(name)) {
                services.remove(name).onDestroy();
            }
            changed = true;
        }
        return changed;
    }

    private static Service create(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Service service = Robolectric.buildService(cls, intent).get();
            service.onCreate();
            return service;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
