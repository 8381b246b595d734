// Stand-in for the SignalR Java client, talking to the project's stand-in backend; used by the
// start and the tests.
package microsoft.aspnet.signalr.client;

/**
 * Receives the client's log lines.
 */
public interface Logger {
    void log(String message, LogLevel level);
}
