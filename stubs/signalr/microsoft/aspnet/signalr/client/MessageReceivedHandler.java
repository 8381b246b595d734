// Stand-in for the SignalR Java client, talking to the project's stand-in backend; used by the
// start and the tests.
package microsoft.aspnet.signalr.client;

import com.google.gson.JsonElement;

/**
 * Called with every message the server pushes.
 */
public interface MessageReceivedHandler {
    void onMessageReceived(JsonElement json);
}
