/*
 * Stand-in for the app's REST backend, used by the start and the tests: the server side of the
 * device hub, a plain long-poll protocol for the SignalR client stand-in. Each connection belongs
 * to a user and queues the events ({"H":"Device","M":..,"A":[..]}) until the next poll.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class Hub {

    static final String NAME = "Device";
    /** How long a poll waits for an event. */
    static final long POLL_MILLIS = 2_000;
    /** Least time between two Heartbeat events on one connection. */
    static final long HEARTBEAT_NANOS = TimeUnit.SECONDS.toNanos(10);

    static final class Connection {
        final String id = UUID.randomUUID().toString();
        final String user;
        final LinkedBlockingQueue<JsonObject> events = new LinkedBlockingQueue<>();
        boolean heartbeatSent;
        long lastHeartbeat;

        Connection(String user) {
            this.user = user;
        }
    }

    private final Map<String, Connection> mConnections = new ConcurrentHashMap<>();

    Connection connect(String user) {
        Connection connection = new Connection(user);
        mConnections.put(connection.id, connection);
        return connection;
    }

    Connection get(String connectionId) {
        return connectionId == null ? null : mConnections.get(connectionId);
    }

    void disconnect(String connectionId) {
        if (connectionId != null) {
            mConnections.remove(connectionId);
        }
    }

    /** Queues the event for every connection of the user. */
    void send(String user, String method, JsonElement argument) {
        for (Connection connection : mConnections.values()) {
            if (connection.user.equals(user)) {
                connection.events.add(event(method, argument));
            }
        }
    }

    /**
     * Answers a poll: a Heartbeat event first when one is due (heartbeat non-null = the user's
     * device is online), then the queued events; waits up to POLL_MILLIS when there is nothing.
     */
    JsonArray poll(Connection connection, Integer heartbeat) throws InterruptedException {
        JsonArray answer = new JsonArray();
        long now = System.nanoTime();
        if (heartbeat != null && (!connection.heartbeatSent || now - connection.lastHeartbeat >= HEARTBEAT_NANOS)) {
            connection.heartbeatSent = true;
            connection.lastHeartbeat = now;
            answer.add(event("Heartbeat", new JsonPrimitive(heartbeat)));
        }
        JsonObject first = answer.size() == 0
                ? connection.events.poll(POLL_MILLIS, TimeUnit.MILLISECONDS) : connection.events.poll();
        if (first != null) {
            answer.add(first);
            for (JsonObject next; (next = connection.events.poll()) != null; ) {
                answer.add(next);
            }
        }
        return answer;
    }

    private static JsonObject event(String method, JsonElement argument) {
        JsonObject event = new JsonObject();
        event.addProperty("H", NAME);
        event.addProperty("M", method);
        JsonArray arguments = new JsonArray();
        arguments.add(argument);
        event.add("A", arguments);
        return event;
    }
}
