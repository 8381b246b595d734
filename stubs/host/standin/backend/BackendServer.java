/*
 * Stand-in for the app's REST backend, used by the start and the tests. A small in-memory HTTP
 * server on 127.0.0.1 that answers every endpoint the app calls (app config, token, account,
 * devices, timetables, metrics, legal texts) and the device hub under signalr/, all computed from
 * its own state. Runs in-process (start(), url(), stop()) or alone (main, optional port argument).
 * The control methods below let a run set the clock, the minimum app version, the firmware and the
 * device side, and read back what was received.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** Legal texts as LegalFrontendApi asks for them: api/<name>/<kind>/<lang>, under any base path. */
    private static final Pattern LEGAL = Pattern.compile("/(?:.*/)?api/[^/]+/(Impressum|Datenschutz|GDPR)/([^/]+)");
    private static final String[] LEGAL_KINDS = {"Impressum", "Datenschutz", "GDPR"};
    /** Per language: titles of the imprint, the privacy policy and the terms (served as GDPR). */
    private static final Map<String, String[]> LEGAL_TITLES = Map.of(
            "en", new String[]{"Imprint", "Privacy policy", "Terms of use"},
            "de", new String[]{"Impressum", "Datenschutzerklärung", "Nutzungsbedingungen"},
            "es", new String[]{"Aviso legal", "Política de privacidad", "Condiciones de uso"},
            "fr", new String[]{"Mentions légales", "Politique de confidentialité", "Conditions d'utilisation"},
            "it", new String[]{"Note legali", "Informativa sulla privacy", "Condizioni d'uso"},
            "nl", new String[]{"Colofon", "Privacyverklaring", "Gebruiksvoorwaarden"});

    private final HttpServer mServer;
    private final ExecutorService mWorkers;
    private final ScheduledExecutorService mTicker;
    private final Hub mHub = new Hub();
    private final BackendState mState = new BackendState(mHub);
    private final Map<String, JsonObject> mReceived = new ConcurrentHashMap<>();
    private final Map<String, Integer> mFailing = new ConcurrentHashMap<>();
    private final Map<String, CountDownLatch> mHeld = new ConcurrentHashMap<>();
    private final String mUrl;

    private BackendServer(int port) throws IOException {
        ThreadFactory daemons = runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        };
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        mWorkers = Executors.newCachedThreadPool(daemons);
        mServer.setExecutor(mWorkers);
        mServer.createContext("/", this::handle);
        mUrl = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
        mTicker = Executors.newSingleThreadScheduledExecutor(daemons);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    /** Starts a server on the given port of 127.0.0.1 (0 = a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.mServer.start();
        server.mTicker.scheduleAtFixedRate(server::tick, 1, 1, TimeUnit.SECONDS);
        return server;
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at " + server.url());
        Thread.currentThread().join();
    }

    /** The base address, "http://127.0.0.1:PORT/": REST base, hub base and legal base at once. */
    public String url() {
        return mUrl;
    }

    public void stop() {
        mServer.stop(0);
        mTicker.shutdownNow();
        mWorkers.shutdownNow();
    }

    private void tick() {
        try {
            synchronized (mState) {
                mState.tick();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    //region control methods for runs and tests

    /** The androidMinversion (and iosMinVersion) of the app config, "1.0.0" at start. */
    public void setMinAppVersion(String version) {
        synchronized (mState) {
            mState.minAppVersion = version;
        }
    }

    /**
     * The firmware on offer ("1.2.3" or "1.2.3.4", "1.0.0" at start). New devices get it; devices
     * with an older one report requieresUpdate until ApplyFirmwareupdate.
     */
    public void setAvailableFirmware(String version) {
        synchronized (mState) {
            mState.availableFirmware = BackendState.version(version);
        }
    }

    /** Lifetime of new access tokens, 3600 s at start. */
    public void setTokenLifetime(int seconds) {
        synchronized (mState) {
            mState.tokenLifetimeSeconds = seconds;
        }
    }

    /** The backend's clock (epoch ms); heartbeats, timers, token expiry and metrics run on it. */
    public long now() {
        synchronized (mState) {
            return mState.now();
        }
    }

    /** Sets the clock to this moment; it keeps running from there. */
    public void setNow(long epochMillis) {
        synchronized (mState) {
            mState.setNow(epochMillis);
        }
    }

    /** Moves the clock forward (or back, when negative). */
    public void advanceClock(long millis) {
        synchronized (mState) {
            mState.advanceClock(millis);
        }
    }

    public void addAccount(String email, String password) {
        synchronized (mState) {
            mState.addAccount(email, password);
        }
    }

    public boolean hasAccount(String email) {
        synchronized (mState) {
            return mState.hasAccount(email);
        }
    }

    /** Adds a device to an existing account as pairing does; it becomes the account's active device. */
    public void addDevice(String email, String deviceId, String name) {
        synchronized (mState) {
            mState.addDevice(email, deviceId, name);
        }
    }

    /** Online: the heartbeat follows the clock. Offline: it stays at the moment the device went offline. */
    public void setDeviceOnline(String deviceId, boolean online) {
        synchronized (mState) {
            mState.setOnline(mState.device(deviceId), online);
        }
    }

    /** Fixes the heartbeat at this value (epoch seconds); the device counts as offline until setDeviceOnline(true). */
    public void setDeviceHeartbeat(String deviceId, long epochSeconds) {
        synchronized (mState) {
            BackendState.Device device = mState.device(deviceId);
            mState.setOnline(device, false);
            device.heartbeat = epochSeconds;
        }
    }

    /**
     * A change made on the device: these levels for timerSeconds (0 ends the current quickstart).
     * Recorded for the metrics like a quickstart and announced on the hub.
     */
    public void setDeviceStatus(String deviceId, int bodySetting, int feetSetting, int timerSeconds) {
        synchronized (mState) {
            mState.run(mState.device(deviceId), timerSeconds, bodySetting, feetSetting);
        }
    }

    /** The device's DeviceStatus JSON, as GetStatus answers it. */
    public JsonObject deviceStatus(String deviceId) {
        synchronized (mState) {
            return mState.status(mState.device(deviceId));
        }
    }

    /** The device's DeviceMetricResponse JSON, as GetMetrics answers it (count 1825, skip 0). */
    public JsonObject metrics(String deviceId) {
        synchronized (mState) {
            return mState.metrics(mState.device(deviceId), 1825, 0);
        }
    }

    /** The account's timetables, as the timeTables list of GET api/v1/Device/Timetable. */
    public JsonArray timetables(String email) {
        synchronized (mState) {
            return mState.timetableList(email).deepCopy();
        }
    }

    /**
     * The last JSON body received on a path, e.g. "/api/v1/Device/Quickstart",
     * "/api/v1/Device/SetMetricsBaseValue" or the hub's "/signalr/invoke"; null if none came.
     */
    public JsonObject lastBody(String path) {
        JsonObject body = mReceived.get(path);
        return body == null ? null : body.deepCopy();
    }

    /** The next request on a path, e.g. "/token", is answered with this HTTP error, as by a failing server. */
    public void failNext(String path, int code) {
        mFailing.put(path, code);
    }

    /** Requests on the path, e.g. the hub's "/signalr/disconnect", wait for release, as over a slow network. */
    public void hold(String path) {
        mHeld.put(path, new CountDownLatch(1));
    }

    public void release(String path) {
        mHeld.remove(path).countDown();
    }

    //endregion

    //region HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String language = exchange.getRequestHeaders().getFirst("Accept-Language");
            int code = 200;
            JsonElement answer;
            try {
                Integer failing = mFailing.remove(path);
                if (failing != null) {
                    throw new BackendState.Fail(failing, "Server error.");
                }
                CountDownLatch held = mHeld.get(path);
                if (held != null) {
                    held.await();
                }
                answer = path.startsWith("/signalr/")
                        ? hub(path, query, body, authorization)
                        : rest(exchange.getRequestMethod(), path, query, body, authorization, language);
            } catch (BackendState.Fail fail) {
                code = fail.code;
                answer = "/token".equals(path) ? tokenError(fail.getMessage()) : error(fail.code, fail.getMessage());
            } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
                code = 400;
                answer = error(code, String.valueOf(e.getMessage()));
            } catch (Exception e) {
                code = 500;
                answer = error(code, String.valueOf(e));
            }
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, bytes.length);
            exchange.getResponseBody().write(bytes);
        } finally {
            exchange.close();
        }
    }

    private static JsonObject error(int code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("statusCode", code);
        json.addProperty("message", message);
        return json;
    }

    private static JsonObject tokenError(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("error", message.startsWith("unsupported") ? message : "invalid_grant");
        json.addProperty("error_description", message);
        return json;
    }

    /** Decodes a query string or a form body. */
    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int equals = pair.indexOf('=');
                String name = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static JsonObject json(String body) {
        return body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    private String user(String authorization) {
        String user = mState.user(authorization);
        if (user == null) {
            throw new BackendState.Fail(401, "Authorization has been denied for this request.");
        }
        return user;
    }

    private static int number(Map<String, String> query, String name, int fallback) {
        return query.containsKey(name) ? Integer.parseInt(query.get(name)) : fallback;
    }

    private JsonElement rest(String method, String path, Map<String, String> query, String body,
                             String authorization, String language) {
        Matcher legal = LEGAL.matcher(path);
        if ("GET".equals(method) && legal.matches()) {
            return legal(legal.group(1), legal.group(2));
        }
        if ("POST".equals(method) && "/token".equals(path)) {
            synchronized (mState) {
                return mState.token(form(body));
            }
        }
        JsonObject json = json(body);
        if (!body.isBlank()) {
            mReceived.put(path, json.deepCopy());
        }
        String lang = language == null || language.length() < 2 ? "en" : language.substring(0, 2).toLowerCase();
        synchronized (mState) {
            switch (method + " " + path) {
                case "GET /api/AppConfig":
                    return mState.appConfig(mUrl);
                case "POST /api/v1/Account/Register":
                    return mState.register(json, lang);
                case "POST /api/v1/Account/ChangePassword":
                    return mState.changePassword(user(authorization), json);
                case "POST /api/v1/Account/Logout":
                    return mState.logout(user(authorization));
                case "DELETE /api/v1/Account/DeleteProfile":
                    return mState.deleteProfile(user(authorization));
                case "GET /api/v1/Device/List":
                    return mState.devices(user(authorization));
                case "POST /api/v2/Device/Add":
                    return mState.addDevice(user(authorization), json);
                case "PATCH /api/v1/Device/Remove":
                    return mState.removeDevice(user(authorization), json);
                case "PATCH /api/v1/Device/Edit":
                    return mState.editDevice(user(authorization), json);
                case "POST /api/v1/Device/SetActiveDevice":
                    return mState.setActiveDevice(user(authorization), json);
                case "POST /api/v1/Device/GetStatus":
                    return mState.status(user(authorization), BackendState.text(json, "id"));
                case "POST /api/v1/Device/Quickstart":
                    return mState.quickstart(user(authorization), json);
                case "POST /api/v1/Device/ApplyFirmwareupdate":
                    return mState.applyFirmware(user(authorization), json);
                case "GET /api/v1/Device/Timetable":
                    return mState.timetables(user(authorization), null);
                case "GET /api/v1/Device/SpecificTimeTable":
                    return mState.timetables(user(authorization), query.get("model.id"));
                case "POST /api/v2/Device/Timetable":
                    return mState.saveTimetable(user(authorization), json);
                case "DELETE /api/v1/Device/Timetable":
                    return mState.deleteTimetable(user(authorization), query.get("id"));
                case "PATCH /api/v1/Device/Timetable":
                    return mState.setTimetableActive(user(authorization), query.get("id"),
                            Boolean.parseBoolean(query.get("isActive")));
                case "PATCH /api/v1/Device/Timetable/all":
                    return mState.setAllTimetablesActive(user(authorization), Boolean.parseBoolean(query.get("isActive")));
                case "POST /api/v1/Device/GetMetrics":
                    return mState.metrics(user(authorization), json, number(query, "count", 1825), number(query, "skip", 0));
                case "POST /api/v1/Device/SetMetricsBaseValue":
                    return mState.setBaseValue(user(authorization), json);
                default:
                    throw new BackendState.Fail(404, "No such endpoint: " + method + " " + path);
            }
        }
    }

    private static JsonObject legal(String kind, String lang) {
        String[] titles = LEGAL_TITLES.get(lang);
        if (titles == null) {
            throw new BackendState.Fail(404, "No text in language " + lang);
        }
        String title = titles[Arrays.asList(LEGAL_KINDS).indexOf(kind)];
        JsonObject json = new JsonObject();
        json.addProperty("content", "<html><body><h1>" + title + "</h1><p>" + title
                + " (" + lang + "), text of the stand-in backend.</p></body></html>");
        return json;
    }

    /** The hub: connect, invoke, poll and disconnect under signalr/ (see Hub). */
    private JsonElement hub(String path, Map<String, String> query, String body, String authorization)
            throws InterruptedException {
        String user;
        synchronized (mState) {
            user = user(authorization);
        }
        if ("/signalr/connect".equals(path)) {
            JsonObject json = new JsonObject();
            json.addProperty("ConnectionId", mHub.connect(user).id);
            return json;
        }
        Hub.Connection connection = mHub.get(query.get("connectionId"));
        if (connection == null) {
            throw new BackendState.Fail(404, "No such connection.");
        }
        switch (path) {
            case "/signalr/invoke":
                JsonObject call = json(body);
                mReceived.put(path, call.deepCopy());
                return invoke(connection, call);
            case "/signalr/poll":
                Integer heartbeat;
                synchronized (mState) {
                    heartbeat = mState.hubHeartbeat(connection.user);
                }
                return mHub.poll(connection, heartbeat);
            case "/signalr/disconnect":
                mHub.disconnect(connection.id);
                return new JsonObject();
            default:
                throw new BackendState.Fail(404, "No such hub endpoint: " + path);
        }
    }

    /** Invoke GetStatus(DeviceRequestModel): {"I":..,"R":DeviceStatus}, or {"I":..,"E":text}. */
    private JsonObject invoke(Hub.Connection connection, JsonObject call) {
        JsonObject answer = new JsonObject();
        answer.add("I", call.get("I"));
        JsonArray arguments = call.has("A") ? call.getAsJsonArray("A") : new JsonArray();
        if (!"GetStatus".equalsIgnoreCase(BackendState.text(call, "M")) || arguments.size() != 1) {
            answer.addProperty("E", "Unknown method " + BackendState.text(call, "M") + " with " + arguments.size() + " arguments.");
            return answer;
        }
        JsonElement argument = arguments.get(0);
        String id = argument.isJsonObject() ? BackendState.text(argument.getAsJsonObject(), "id") : argument.getAsString();
        try {
            synchronized (mState) {
                answer.add("R", mState.status(connection.user, id));
            }
        } catch (BackendState.Fail fail) {
            answer.addProperty("E", fail.getMessage());
        }
        return answer;
    }

    //endregion
}
