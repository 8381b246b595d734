// Stand-in for the SignalR Java client, talking to the project's stand-in backend; used by the
// start and the tests.
package microsoft.aspnet.signalr.client;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Result of an asynchronous operation. Callbacks registered after completion are called at once.
 */
public class SignalRFuture<V> {
    private final List<Action<V>> mDoneActions = new ArrayList<>();
    private final List<ErrorCallback> mErrorCallbacks = new ArrayList<>();
    private boolean mDone;
    private V mResult;
    private Throwable mError;

    public SignalRFuture<V> done(Action<V> action) {
        boolean call;
        synchronized (this) {
            mDoneActions.add(action);
            call = mDone && mError == null;
        }
        if (call) {
            action.run(mResult);
        }
        return this;
    }

    public SignalRFuture<V> onError(ErrorCallback errorCallback) {
        boolean call;
        synchronized (this) {
            mErrorCallbacks.add(errorCallback);
            call = mDone && mError != null;
        }
        if (call) {
            errorCallback.onError(mError);
        }
        return this;
    }

    public void setResult(V result) {
        List<Action<V>> actions;
        synchronized (this) {
            mResult = result;
            mDone = true;
            actions = new ArrayList<>(mDoneActions);
            notifyAll();
        }
        for (Action<V> action : actions) {
            action.run(result);
        }
    }

    public void triggerError(Throwable error) {
        List<ErrorCallback> errorCallbacks;
        synchronized (this) {
            mError = error;
            mDone = true;
            errorCallbacks = new ArrayList<>(mErrorCallbacks);
            notifyAll();
        }
        for (ErrorCallback errorCallback : errorCallbacks) {
            errorCallback.onError(error);
        }
    }

    /**
     * Waits with no time limit and has no cancel or cancelled state, while the library's
     * SignalRFuture implements Future and so also offers a timed get and cancel.
     */
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (!mDone) {
            wait();
        }
        if (mError != null) {
            throw new ExecutionException(mError);
        }
        return mResult;
    }
}
