package de.renvivex.mvplib.async;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a function off the main thread. On execute() the function runs on a worker thread; then
 * every success callback gets its result, or every error callback gets what it threw, in the order
 * the callbacks were added, on the main thread.
 */
public class AsyncOperation<T> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AsyncOperation");
        thread.setDaemon(true);
        return thread;
    });

    private final IDoInBackground<T> mFunction;
    private final List<IOnSuccess<T>> mOnSuccess = new ArrayList<>();
    private final List<IOnError> mOnError = new ArrayList<>();

    public AsyncOperation(IDoInBackground<T> function) {
        mFunction = function;
    }

    public AsyncOperation<T> addOnSuccess(IOnSuccess<T> onSuccess) {
        mOnSuccess.add(onSuccess);
        return this;
    }

    public AsyncOperation<T> addOnError(IOnError onError) {
        mOnError.add(onError);
        return this;
    }

    public void execute() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                final T result = mFunction.doInBackground();
                mainHandler.post(() -> {
                    for (IOnSuccess<T> onSuccess : mOnSuccess) {
                        onSuccess.onSuccess(result);
                    }
                });
            } catch (final Exception e) {
                mainHandler.post(() -> {
                    for (IOnError onError : mOnError) {
                        onError.onError(e);
                    }
                });
            }
        });
    }

    public interface IDoInBackground<T> {
        T doInBackground() throws Exception;
    }

    public interface IOnSuccess<T> {
        void onSuccess(T result);
    }

    public interface IOnError {
        void onError(Throwable throwable);
    }
}
