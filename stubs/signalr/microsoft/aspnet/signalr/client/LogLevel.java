// Stand-in for the SignalR Java client, talking to the project's stand-in backend; used by the
// start and the tests.
package microsoft.aspnet.signalr.client;

/**
 * Levels of the messages given to a {@link Logger}.
 */
public enum LogLevel {
    Verbose
}
