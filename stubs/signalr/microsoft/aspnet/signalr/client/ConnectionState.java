// Stand-in for the SignalR Java client, talking to the project's stand-in backend; used by the
// start and the tests.
package microsoft.aspnet.signalr.client;

/**
 * States of a hub connection.
 */
public enum ConnectionState {
    Connecting,
    Connected,
    Disconnected
}
