// Stand-in for the SignalR Java client, talking to the project's stand-in backend; used by the
// start and the tests.
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import microsoft.aspnet.signalr.client.SignalRFuture;

/**
 * One hub of a {@link HubConnection}: invokes its methods and routes its events to the handlers
 * registered with {@link #on}.
 */
public class HubProxy {
    private final HubConnection mConnection;
    private final String mHubName;
    private final Map<String, Subscription<?>> mSubscriptions = new ConcurrentHashMap<>();

    HubProxy(HubConnection connection, String hubName) {
        mConnection = connection;
        mHubName = hubName;
    }

    public <E> void on(String eventName, SubscriptionHandler1<E> handler, Class<E> parameter) {
        // A second call for the same event name (case ignored) replaces the earlier handler in
        // this stub, whereas the SignalR Java client keeps adding handlers to the event's
        // subscription and runs each of them.
        mSubscriptions.put(eventName.toLowerCase(Locale.ROOT), new Subscription<>(handler, parameter));
    }

    public <E> SignalRFuture<E> invoke(Class<E> resultClass, String method, Object... args) {
        return mConnection.invoke(mHubName, resultClass, method, args);
    }

    String getHubName() {
        return mHubName;
    }

    void onEvent(Gson gson, String eventName, JsonArray args) throws Exception {
        Subscription<?> subscription = mSubscriptions.get(eventName.toLowerCase(Locale.ROOT));
        if (subscription == null) {
            return;
        }
        if (args.size() != 1) {
            throw new Exception("The handler has 1 parameters, but there are " + args.size() + " values.");
        }
        subscription.run(gson, args.get(0));
    }

    private static class Subscription<E> {
        private final SubscriptionHandler1<E> mHandler;
        private final Class<E> mParameter;

        Subscription(SubscriptionHandler1<E> handler, Class<E> parameter) {
            mHandler = handler;
            mParameter = parameter;
        }

        void run(Gson gson, JsonElement arg) {
            mHandler.run(gson.fromJson(arg, mParameter));
        }
    }
}
