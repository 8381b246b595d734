// Stand-in for the SignalR Java client, talking to the project's stand-in backend; used by the
// start and the tests.
package microsoft.aspnet.signalr.client;

/**
 * Called with the result of a {@link SignalRFuture}.
 */
public interface Action<E> {
    void run(E obj);
}
