/*
 * The start: runs the app in Robolectric against the stand-in backend.
 */
package standin.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: runs the app in its host, Robolectric, against the stand-in backend (see StartRun).
 * A launcher, not a test: `mvn test` does not run it.
 */
public final class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
