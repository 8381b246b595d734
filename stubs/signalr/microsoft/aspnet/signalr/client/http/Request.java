// Stand-in for the SignalR Java client, talking to the project's stand-in backend; used by the
// start and the tests.
package microsoft.aspnet.signalr.client.http;

import java.util.HashMap;
import java.util.Map;

/**
 * Headers of one HTTP request, filled in by {@link microsoft.aspnet.signalr.client.Credentials}.
 */
public class Request {
    private final Map<String, String> mHeaders = new HashMap<>();

    public void addHeader(String name, String value) {
        mHeaders.put(name, value);
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }
}
