/*
 * Keeps one process-wide SignalR connection to the "Device" hub and relays its traffic to a single
 * listener. openConnection builds a HubConnection authenticated with a Bearer token and registers
 * handlers for pushed status strings, heartbeats, errors and state changes. It then starts the
 * connection on an AsyncTask. closeConnection clears the shared fields at once and stops the old
 * connection in the background. getDeviceStatus does nothing until openConnection has created the
 * hub proxy, and its reply comes back through onNewStatusInvoked.
 */
package de.obbetia.ubconnect.network;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import de.obbetia.ubconnect.persistence.PreferenceStorage;

import io.swagger.client.model.DeviceRequestModel;
import io.swagger.client.model.DeviceStatus;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.Credentials;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.SignalRFuture;
import microsoft.aspnet.signalr.client.http.Request;
import microsoft.aspnet.signalr.client.hubs.HubConnection;
import microsoft.aspnet.signalr.client.hubs.HubProxy;

public class SignalRManager {

    private static final String TAG = "SignalRManager";
    private static final String HUB_NAME = "Device";
    /**
     * Volatile because these fields are replaced and cleared from whichever thread calls open or
     * close; readers copy them into a local before use.
     */
    private volatile HubConnection mConnection;
    private volatile HubProxy mHubProxy;
    /**
     * Created lazily by the first getInstance call and never cleared, so all callers share one
     * connection.
     */
    private static SignalRManager sInstance;

    /**
     * The hub method invoked by getDeviceStatus and the pushed event below share this name but are
     * handled separately: an invoke reply is deserialized as DeviceStatus, while a push is
     * delivered as a raw String.
     */
    private static final String METHOD_GET_STATUS = "GetStatus";
    private static final String EVENT_NEW_STATUS = "GetStatus";
    private static final String EVENT_NEW_HEARTBEAT = "Heartbeat";
    /**
     * Every handler calls this without a null check, so getInstance must have been given a
     * non-null callback before openConnection runs.
     */
    private OnNetworkEventListener mListener;

    public static SignalRManager getInstance(OnNetworkEventListener callback) {
        if (sInstance == null) {
            sInstance = new SignalRManager();
        }
        // Assigned on every call, even for an existing instance, so the latest caller receives all
        // later events, including those from a connection opened earlier.
        sInstance.mListener = callback;
        return sInstance;
    }

    private SignalRManager() {
    }

    /**
     * Open a SignalR connection and communicate with the device
     */
    public void openConnection(Context context, String token) {
        // Returns early only in the Connected state. In any other state the current connection
        // is closed and a new HubConnection replaces it.
        if (mConnection != null && mConnection.getState() == ConnectionState.Connected) {
            return;
        }
        // closeConnection nulls mHubProxy synchronously, so getDeviceStatus is a no-op until the
        // new proxy is created below.
        closeConnection();
        String serverUrl = PreferenceStorage.getInstance(context).getBaseApiUrl();

        // Every SignalR log line goes to logcat, and one exact message text is also treated as an
        // event.
        Logger logger = (message, logLevel) -> {
            Log.d("SignalR", message);

            // Exact string match, so any change in the library's log wording stops this callback
            // from firing.
            if (message.equals("webSockets - Message: {}")) {
                mListener.onNewStatusInvoked(null);//an empty websocket message carries no status, report it without one
            }
        };

        // The token is applied twice: per request through prepareRequest, and as connection-wide
        // headers through getAuthHeader.
        AuthCredentials credentials = new AuthCredentials(token);

        // The empty string is the query string; true lets the client add its default SignalR path
        // to serverUrl.
        mConnection = new HubConnection(serverUrl, "", true, logger);
        mConnection.setCredentials(credentials);
        mConnection.setHeaders(credentials.getAuthHeader());
        // The proxy and its handlers are set up before start, so the hub subscription is part of
        // the connection when it starts.
        mHubProxy = mConnection.createHubProxy(HUB_NAME);

        mHubProxy.on(EVENT_NEW_STATUS, status -> mListener.onNewStatusAvailable(status), String.class);
        // The payload is unboxed, so a heartbeat without a number throws here.
        mHubProxy.on(EVENT_NEW_HEARTBEAT, heartbeat -> mListener.onNewHeartBeatAvailable(heartbeat), Integer.class);

        mConnection.error(error -> mListener.onError(error));
        // Only Disconnected and Connected reach the listener; Connecting and Reconnecting produce
        // no callback.
        mConnection.stateChanged((oldState, newState) -> {
            if (newState == ConnectionState.Disconnected) {
                mListener.onDisconnect();
            } else if (newState == ConnectionState.Connected) {
                mListener.onConnected();
            }
        });
        // start is awaited on the task's worker thread, so openConnection returns before the
        // connection is up; onConnected signals when it is ready.
        ConnectionTask task = new ConnectionTask();
        task.execute(mConnection);
    }

    /**
     * Blocks its worker thread until start completes or fails, and uses only the first connection
     * passed.
     */
    private class ConnectionTask extends AsyncTask<HubConnection, Void, Void> {
        @Override
        protected Void doInBackground(HubConnection... connections) {
            SignalRFuture<Void> awaitConnection = connections[0].start();
            try {
                awaitConnection.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Close the signalR connection
     */
    public void closeConnection() {
        // stop() runs in the background after the connection's start task, so it returns
        // immediately. Handlers are detached after stopping so late messages or state changes are
        // not forwarded.
        final HubConnection connection = mConnection;
        // Cleared on the calling thread before stop runs, so a following openConnection or
        // getDeviceStatus already sees no connection.
        mConnection = null;
        mHubProxy = null;
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                if (connection != null) {
                    connection.stop();
                    connection.received(null);
                    connection.stateChanged(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Request the device status from the hub
     */
    public void getDeviceStatus(String deviceId) {
        // Copied to a local so a concurrent closeConnection cannot null the proxy between the
        // check and the invoke.
        HubProxy hubProxy = mHubProxy;
        if (hubProxy == null) {
            return;
        }

        DeviceRequestModel requestModel = new DeviceRequestModel();
        requestModel.setId(deviceId);
        // The reply is delivered asynchronously: a result goes to onNewStatusInvoked and a failure
        // to onError.
        hubProxy.invoke(DeviceStatus.class, METHOD_GET_STATUS, requestModel).done(
                deviceStatus -> mListener.onNewStatusInvoked(deviceStatus))
                .onError(error -> mListener.onError(error));
    }

    public interface OnNetworkEventListener {
        void onConnected();

        void onDisconnect();

        void onError(Throwable error);

        void onNewStatusAvailable(String status);

        /**
         * Receives either a DeviceStatus from getDeviceStatus or null from the logger's
         * empty-message case.
         */
        void onNewStatusInvoked(DeviceStatus serverStatus);

        void onNewHeartBeatAvailable(int heartbeat);

    }

    /**
     * Produces the header "Authorization: Bearer <token>" both for each request and as a map for
     * the connection.
     */
    public class AuthCredentials implements Credentials {
        private final String TOKEN_TYPE = "Bearer";
        private final String KEY = "Authorization";
        private final String mToken;

        AuthCredentials(String token) {
            mToken = token;
        }

        @Override
        public void prepareRequest(Request request) {
            request.addHeader(KEY, TOKEN_TYPE + " " + mToken);
        }

        /**
         * Returns a new map on each call, holding the single Authorization entry.
         */
        public Map<String, String> getAuthHeader() {
            Map<String, String> header = new HashMap<>();
            header.put(KEY, TOKEN_TYPE + " " + mToken);
            return header;
        }
    }
}
