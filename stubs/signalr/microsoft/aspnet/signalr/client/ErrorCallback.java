// Stand-in for the SignalR Java client, talking to the project's stand-in backend; used by the
// start and the tests.
package microsoft.aspnet.signalr.client;

/**
 * Called with connection and invocation errors.
 */
public interface ErrorCallback {
    void onError(Throwable error);
}
