// Stand-in for the SignalR Java client, talking to the project's stand-in backend; used by the
// start and the tests.
package microsoft.aspnet.signalr.client;

import microsoft.aspnet.signalr.client.http.Request;

/**
 * Adds authentication data to every request the connection sends.
 */
public interface Credentials {
    void prepareRequest(Request request);
}
