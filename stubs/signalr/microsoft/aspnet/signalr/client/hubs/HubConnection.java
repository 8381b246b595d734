// Stand-in for the SignalR Java client, talking to the project's stand-in backend; used by the
// start and the tests.
//
// Protocol (plain HTTP and JSON below {url}signalr/; every request carries the connection headers
// and the credentials' headers):
//   POST connect?hub=<hub>                                  -> {"ConnectionId":"<id>"}
//   POST invoke?connectionId=<id> with {"H","M","A","I"}    -> {"I","R"} or {"I","E"}
//   GET  poll?connectionId=<id> (held by the server a while) -> [{"H","M","A"}, ...]
//   POST disconnect?connectionId=<id>
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.Credentials;
import microsoft.aspnet.signalr.client.ErrorCallback;
import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.MessageReceivedHandler;
import microsoft.aspnet.signalr.client.SignalRFuture;
import microsoft.aspnet.signalr.client.StateChangedCallback;
import microsoft.aspnet.signalr.client.http.Request;

/**
 * Connection to the hubs below a server URL. Server messages are fetched by a polling thread, and
 * all callbacks run on background threads.
 */
public class HubConnection {
    private final Gson mGson = new Gson();
    private final String mUrl;
    private final String mQueryString;
    private final Logger mLogger;
    private final Map<String, HubProxy> mHubs = new LinkedHashMap<>();
    private final AtomicInteger mInvocationId = new AtomicInteger();
    private Credentials mCredentials;
    private Map<String, String> mHeaders = new HashMap<>();
    private volatile ErrorCallback mOnError;
    private volatile StateChangedCallback mOnStateChanged;
    private volatile MessageReceivedHandler mOnReceived;
    private volatile ConnectionState mState = ConnectionState.Disconnected;
    private volatile String mConnectionId;
    private Thread mLastInvocation;

    public HubConnection(String url, String queryString, boolean useDefaultUrl, Logger logger) {
        if (!url.endsWith("/")) {
            url += "/";
        }
        mUrl = useDefaultUrl ? url + "signalr/" : url;
        mQueryString = queryString;
        mLogger = logger;
    }

    public ConnectionState getState() {
        return mState;
    }

    public void setCredentials(Credentials credentials) {
        mCredentials = credentials;
    }

    public void setHeaders(Map<String, String> headers) {
        mHeaders = headers;
    }

    /**
     * Adds a proxy in any connection state, whereas the library's client allows this only while
     * the connection is disconnected and throws otherwise.
     */
    public HubProxy createHubProxy(String hubName) {
        synchronized (mHubs) {
            String key = hubName.toLowerCase(Locale.ROOT);
            if (!mHubs.containsKey(key)) {
                mHubs.put(key, new HubProxy(this, hubName));
            }
            return mHubs.get(key);
        }
    }

    public void error(ErrorCallback errorCallback) {
        mOnError = errorCallback;
    }

    public void stateChanged(StateChangedCallback stateChangedCallback) {
        mOnStateChanged = stateChangedCallback;
    }

    public void received(MessageReceivedHandler receivedHandler) {
        mOnReceived = receivedHandler;
    }

    /**
     * Sends one connect request that names only the first hub proxy created, over this project's
     * plain HTTP exchange, where the library's client negotiates first, picks a transport and
     * sends every hub's name.
     */
    public SignalRFuture<Void> start() {
        SignalRFuture<Void> future = new SignalRFuture<>();
        changeState(mState, ConnectionState.Connecting);
        String hubName;
        synchronized (mHubs) {
            hubName = mHubs.isEmpty() ? "" : mHubs.values().iterator().next().getHubName();
        }
        startThread(() -> {
            String connectionId;
            try {
                JsonObject reply = request("POST", "connect?hub=" + URLEncoder.encode(hubName, "UTF-8"), null)
                        .getAsJsonObject();
                connectionId = reply.get("ConnectionId").getAsString();
            } catch (Exception e) {
                onError(e);
                changeState(ConnectionState.Connecting, ConnectionState.Disconnected);
                future.triggerError(e);
                return;
            }
            mConnectionId = connectionId;
            // A stop() during the connect request leaves the connection disconnected.
            if (changeState(ConnectionState.Connecting, ConnectionState.Connected)) {
                startThread(() -> poll(connectionId));
            }
            future.setResult(null);
        });
        return future;
    }

    public void stop() {
        String connectionId = mConnectionId;
        mConnectionId = null;
        if (connectionId != null) {
            try {
                request("POST", "disconnect?connectionId=" + connectionId, null);
            } catch (Exception e) {
                // The connection is given up either way.
            }
        }
        changeState(mState, ConnectionState.Disconnected);
    }

    synchronized <E> SignalRFuture<E> invoke(String hubName, Class<E> resultClass, String method, Object... args) {
        SignalRFuture<E> future = new SignalRFuture<>();
        JsonArray jsonArgs = new JsonArray();
        for (Object arg : args) {
            jsonArgs.add(mGson.toJsonTree(arg));
        }
        String invocationId = String.valueOf(mInvocationId.getAndIncrement());
        JsonObject body = new JsonObject();
        body.addProperty("H", hubName);
        body.addProperty("M", method);
        body.add("A", jsonArgs);
        body.addProperty("I", invocationId);
        String connectionId = mConnectionId;
        // Like one transport: invocations reach the hub, and their results the app, in the order
        // they were made.
        Thread previous = mLastInvocation;
        mLastInvocation = startThread(() -> {
            E result;
            try {
                if (previous != null) {
                    previous.join();
                }
                JsonObject reply = request("POST", "invoke?connectionId=" + connectionId, body).getAsJsonObject();
                if (reply.has("E") && !reply.get("E").isJsonNull()) {
                    throw new Exception(reply.get("E").getAsString());
                }
                result = mGson.fromJson(reply.get("R"), resultClass);
            } catch (Exception e) {
                future.triggerError(e);
                return;
            }
            future.setResult(result);
        });
        return future;
    }

    /**
     * A failed poll ends the connection as Disconnected with no retry, where the library's client
     * can move to a reconnecting state and try again.
     */
    private void poll(String connectionId) {
        while (isPolling(connectionId)) {
            JsonArray messages;
            try {
                messages = request("GET", "poll?connectionId=" + connectionId, null).getAsJsonArray();
            } catch (Exception e) {
                if (isPolling(connectionId)) {
                    onError(e);
                    changeState(ConnectionState.Connected, ConnectionState.Disconnected);
                }
                return;
            }
            if (!isPolling(connectionId)) {
                return;
            }
            if (messages.size() == 0 && mLogger != null) {
                // The log line of an empty keep-alive frame.
                mLogger.log("webSockets - Message: {}", LogLevel.Verbose);
            }
            for (JsonElement message : messages) {
                onMessage(message);
            }
        }
    }

    private void onMessage(JsonElement message) {
        try {
            MessageReceivedHandler receivedHandler = mOnReceived;
            if (receivedHandler != null) {
                receivedHandler.onMessageReceived(message);
            }
            JsonObject invocation = message.getAsJsonObject();
            HubProxy proxy;
            synchronized (mHubs) {
                proxy = mHubs.get(invocation.get("H").getAsString().toLowerCase(Locale.ROOT));
            }
            if (proxy != null) {
                proxy.onEvent(mGson, invocation.get("M").getAsString(), invocation.getAsJsonArray("A"));
            }
        } catch (Exception e) {
            onError(e);
        }
    }

    private boolean isPolling(String connectionId) {
        return mState == ConnectionState.Connected && connectionId.equals(mConnectionId);
    }

    private void onError(Throwable error) {
        ErrorCallback errorCallback = mOnError;
        if (errorCallback != null) {
            errorCallback.onError(error);
        }
    }

    /**
     * Moves from oldState to newState and tells the stateChanged callback. Returns false, changing
     * nothing, if the connection is no longer in oldState.
     */
    private boolean changeState(ConnectionState oldState, ConnectionState newState) {
        synchronized (this) {
            if (mState != oldState) {
                return false;
            }
            mState = newState;
        }
        StateChangedCallback stateChangedCallback = mOnStateChanged;
        if (stateChangedCallback != null && oldState != newState) {
            stateChangedCallback.stateChanged(oldState, newState);
        }
        return true;
    }

    private JsonElement request(String verb, String path, JsonElement body) throws IOException {
        String query = mQueryString == null || mQueryString.isEmpty() ? "" : "&" + mQueryString;
        HttpURLConnection connection = (HttpURLConnection) new URL(mUrl + path + query).openConnection();
        try {
            connection.setRequestMethod(verb);
            Map<String, String> headers = new HashMap<>();
            if (mHeaders != null) {
                headers.putAll(mHeaders);
            }
            if (mCredentials != null) {
                Request request = new Request();
                mCredentials.prepareRequest(request);
                headers.putAll(request.getHeaders());
            }
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if ("POST".equals(verb)) {
                byte[] content = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(content);
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " from " + path);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static Thread startThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "SignalR");
        thread.setDaemon(true);
        thread.start();
        return thread;
    }
}
