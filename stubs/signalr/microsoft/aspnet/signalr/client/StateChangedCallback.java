// Stand-in for the SignalR Java client, talking to the project's stand-in backend; used by the
// start and the tests.
package microsoft.aspnet.signalr.client;

/**
 * Called on every change of the connection state.
 */
public interface StateChangedCallback {
    void stateChanged(ConnectionState oldState, ConnectionState newState);
}
