/*
 * Stand-in for the app's REST backend, used by the start and the tests: the in-memory state behind
 * the endpoints (accounts, tokens, devices with their simulated status, timetables, tariffs) on
 * one settable clock. Every answer is computed from this state. Callers hold this object's lock.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BackendState {

    /** Tokens are still accepted this long after their advertised expiry. */
    static final long TOKEN_LEEWAY_MILLIS = 60_000;

    /** An answer other than 200: the status code and the message of the body. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Account {
        String password;
        String activeDevice;

        Account(String password) {
            this.password = password;
        }
    }

    static final class Device {
        final String id;
        final String owner;
        final long added;
        String name;
        int[] firmware;
        boolean online = true;
        /** Epoch seconds, used while the device is offline. */
        long heartbeat;
        /** The status last announced on the hub. */
        String announced;
        final List<Heating.Run> runs = new ArrayList<>();
        final List<Heating.Schedule> schedules = new ArrayList<>();
        final List<Heating.Tariff> tariffs = new ArrayList<>();

        Device(String id, String owner, long added) {
            this.id = id;
            this.owner = owner;
            this.added = added;
        }
    }

    static final class Timetable {
        final String id;
        final String owner;
        String deviceId;
        boolean active = true;
        JsonArray weekdays;
        JsonArray body;
        JsonArray feet;
        long offset;
        /** The open record while the timetable is active. */
        Heating.Schedule running;

        Timetable(String id, String owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    private static final class Token {
        final String user;
        final long expires;

        Token(String user, long expires) {
            this.user = user;
            this.expires = expires;
        }
    }

    private final Hub mHub;
    private final SecureRandom mRandom = new SecureRandom();
    private final Map<String, Account> mAccounts = new LinkedHashMap<>();
    private final Map<String, Device> mDevices = new LinkedHashMap<>();
    private final Map<String, Timetable> mTimetables = new LinkedHashMap<>();
    private final Map<String, Token> mAccessTokens = new LinkedHashMap<>();
    private final Map<String, String> mRefreshTokens = new LinkedHashMap<>();
    private int mNextTimetable = 1;
    private long mClockOffset;

    String minAppVersion = "1.0.0";
    int[] availableFirmware = version("1.0.0");
    int tokenLifetimeSeconds = 3600;

    BackendState(Hub hub) {
        mHub = hub;
    }

    //region clock, helpers

    long now() {
        return System.currentTimeMillis() + mClockOffset;
    }

    void setNow(long epochMillis) {
        mClockOffset = epochMillis - System.currentTimeMillis();
    }

    void advanceClock(long millis) {
        mClockOffset += millis;
    }

    /** "1.2.3" or "1.2.3.4" as {major, minor, build, revision, majorRevision, minorRevision}. */
    static int[] version(String dotted) {
        String[] parts = dotted.split("\\.");
        int[] version = new int[6];
        for (int i = 0; i < 4 && i < parts.length; i++) {
            version[i] = Integer.parseInt(parts[i]);
        }
        version[4] = version[3] >> 16;
        version[5] = version[3] & 0xffff;
        return version;
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 4; i++) {
            if (a[i] != b[i]) {
                return Integer.compare(a[i], b[i]);
            }
        }
        return 0;
    }

    private static JsonObject versionJson(int[] version, String... keys) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            json.addProperty(keys[i], version[i]);
        }
        return json;
    }

    static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static int number(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    static JsonObject ok() {
        JsonObject json = new JsonObject();
        json.addProperty("statusCode", 200);
        json.addProperty("message", "OK");
        return json;
    }

    private String randomToken() {
        byte[] bytes = new byte[24];
        mRandom.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }

    private static String key(String email) {
        return email == null ? null : email.trim().toLowerCase();
    }

    //endregion

    //region app config, accounts, tokens

    JsonObject appConfig(String baseUrl) {
        JsonObject json = new JsonObject();
        json.addProperty("androidMinversion", minAppVersion);
        json.addProperty("iosMinVersion", minAppVersion);
        json.add("availableFirmwareVersion", versionJson(availableFirmware,
                "major", "minor", "build", "revision", "majorRevision", "minorRevision"));
        json.addProperty("underblanketApiBaseAdress", baseUrl);
        return json;
    }

    /** The user an "Authorization: bearer <token>" header belongs to, null if not valid. */
    String user(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "bearer ", 0, 7)) {
            return null;
        }
        Token token = mAccessTokens.get(authorization.substring(7).trim());
        if (token == null || now() > token.expires + TOKEN_LEEWAY_MILLIS || !mAccounts.containsKey(token.user)) {
            return null;
        }
        return token.user;
    }

    JsonObject token(Map<String, String> form) {
        String user;
        String refresh;
        if ("password".equals(form.get("grant_type"))) {
            user = key(form.get("username"));
            Account account = user == null ? null : mAccounts.get(user);
            if (account == null || !account.password.equals(form.get("password"))) {
                throw new Fail(400, "The user name or password is incorrect.");
            }
            refresh = randomToken();
            mRefreshTokens.put(refresh, user);
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            refresh = form.get("refresh_token");
            user = refresh == null ? null : mRefreshTokens.get(refresh);
            if (user == null) {
                throw new Fail(400, "The refresh token is invalid.");
            }
        } else {
            throw new Fail(400, "unsupported_grant_type");
        }
        String access = randomToken();
        mAccessTokens.put(access, new Token(user, now() + tokenLifetimeSeconds * 1000L));
        JsonObject json = new JsonObject();
        json.addProperty("access_token", access);
        json.addProperty("token_type", "bearer");
        json.addProperty("expires_in", tokenLifetimeSeconds);
        json.addProperty("refresh_token", refresh);
        json.addProperty("userEmail", user);
        json.addProperty("userName", user);
        return json;
    }

    private static boolean goodPassword(String password) {
        if (password == null || password.length() < 8) {
            return false;
        }
        boolean digit = false, lower = false, upper = false, special = false;
        for (char c : password.toCharArray()) {
            if (Character.isWhitespace(c) || Character.isSpaceChar(c)) {
                return false;
            }
            digit |= Character.isDigit(c);
            upper |= Character.isUpperCase(c);
            lower |= Character.isLetter(c) && !Character.isUpperCase(c);
            special |= !Character.isLetterOrDigit(c);
        }
        return digit && lower && upper && special;
    }

    private static String message(String language, String english, String german) {
        return "de".equals(language) ? german : english;
    }

    JsonObject register(JsonObject body, String language) {
        String email = key(text(body, "email"));
        String password = text(body, "password");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(400, message(language, "The e-mail address is not valid.",
                    "Die E-Mail-Adresse ist ungültig."));
        }
        if (mAccounts.containsKey(email)) {
            throw new Fail(400, message(language, "The e-mail address is already registered.",
                    "Die E-Mail-Adresse ist bereits registriert."));
        }
        if (!goodPassword(password)) {
            throw new Fail(400, message(language,
                    "The password needs at least 8 characters, a digit, a lower-case and an upper-case letter and a special character.",
                    "Das Passwort braucht mindestens 8 Zeichen, eine Ziffer, einen Klein- und einen Großbuchstaben und ein Sonderzeichen."));
        }
        mAccounts.put(email, new Account(password));
        return ok();
    }

    void addAccount(String email, String password) {
        mAccounts.put(key(email), new Account(password));
    }

    boolean hasAccount(String email) {
        return mAccounts.containsKey(key(email));
    }

    JsonObject changePassword(String user, JsonObject body) {
        Account account = mAccounts.get(user);
        if (!account.password.equals(text(body, "oldPassword"))) {
            throw new Fail(400, "The old password is incorrect.");
        }
        if (!goodPassword(text(body, "newPassword"))) {
            throw new Fail(400, "The new password does not meet the requirements.");
        }
        account.password = text(body, "newPassword");
        return ok();
    }

    JsonObject logout(String user) {
        mAccessTokens.values().removeIf(token -> token.user.equals(user));
        mRefreshTokens.values().removeIf(user::equals);
        return ok();
    }

    JsonObject deleteProfile(String user) {
        for (Device device : ownDevices(user)) {
            removeDevice(device);
        }
        logout(user);
        mAccounts.remove(user);
        return ok();
    }

    //endregion

    //region devices

    private List<Device> ownDevices(String user) {
        List<Device> devices = new ArrayList<>();
        for (Device device : mDevices.values()) {
            if (device.owner.equals(user)) {
                devices.add(device);
            }
        }
        return devices;
    }

    Device device(String id) {
        Device device = id == null ? null : mDevices.get(id);
        if (device == null) {
            throw new IllegalArgumentException("unknown device " + id);
        }
        return device;
    }

    private Device own(String user, String id) {
        Device device = id == null ? null : mDevices.get(id);
        if (device == null || !device.owner.equals(user)) {
            throw new Fail(404, "Device not found.");
        }
        return device;
    }

    private JsonObject deviceJson(Device device) {
        String[] keys = {"mMajor", "mMinor", "mBuild", "mRevision", "mMajorRevision", "mMinorRevision"};
        JsonObject json = new JsonObject();
        json.addProperty("id", device.id);
        json.addProperty("name", device.name);
        json.addProperty("active", device.id.equals(mAccounts.get(device.owner).activeDevice));
        json.addProperty("requieresUpdate", compare(device.firmware, availableFirmware) < 0);
        json.add("deviceFirmware", versionJson(device.firmware, keys));
        json.add("availableFirmware", versionJson(availableFirmware, keys));
        return json;
    }

    JsonObject devices(String user) {
        JsonArray list = new JsonArray();
        for (Device device : ownDevices(user)) {
            list.add(deviceJson(device));
        }
        JsonObject json = new JsonObject();
        json.add("devices", list);
        return json;
    }

    /** Pairing: adds the device to the user (or registers it again) and makes it the active one. */
    JsonObject addDevice(String user, JsonObject body) {
        String id = text(body, "id");
        if (id == null || id.isEmpty()) {
            throw new Fail(400, "The device id is missing.");
        }
        Device device = mDevices.get(id);
        if (device != null && !device.owner.equals(user)) {
            removeDevice(device);
            device = null;
        }
        if (device == null) {
            device = new Device(id, user, now());
            device.firmware = availableFirmware.clone();
            mDevices.put(id, device);
        }
        device.name = text(body, "name") != null ? text(body, "name") : id;
        device.online = true;
        device.announced = snapshot(device);
        mAccounts.get(user).activeDevice = id;
        return devices(user);
    }

    private void removeDevice(Device device) {
        mDevices.remove(device.id);
        mTimetables.values().removeIf(timetable -> timetable.deviceId.equals(device.id));
        Account account = mAccounts.get(device.owner);
        if (device.id.equals(account.activeDevice)) {
            List<Device> left = ownDevices(device.owner);
            account.activeDevice = left.isEmpty() ? null : left.get(0).id;
        }
    }

    JsonObject removeDevice(String user, JsonObject body) {
        removeDevice(own(user, text(body, "id")));
        return devices(user);
    }

    JsonObject editDevice(String user, JsonObject body) {
        own(user, text(body, "id")).name = text(body, "name");
        return devices(user);
    }

    JsonObject setActiveDevice(String user, JsonObject body) {
        mAccounts.get(user).activeDevice = own(user, text(body, "id")).id;
        return ok();
    }

    JsonObject applyFirmware(String user, JsonObject body) {
        own(user, text(body, "id")).firmware = availableFirmware.clone();
        return ok();
    }

    long heartbeat(Device device) {
        return device.online ? now() / 1000 : device.heartbeat;
    }

    void setOnline(Device device, boolean online) {
        if (device.online && !online) {
            device.heartbeat = now() / 1000;
        }
        device.online = online;
        announce(device);
    }

    /** The DeviceStatus: levels and remaining time of what the device heats now. */
    JsonObject status(Device device) {
        long now = now();
        long[] levels = Heating.at(device.runs, device.schedules, now);
        JsonObject json = new JsonObject();
        json.addProperty("id", device.id);
        json.addProperty("name", device.name);
        json.addProperty("bodySetting", levels[0]);
        json.addProperty("feetSetting", levels[1]);
        json.addProperty("active", device.online);
        json.addProperty("heartbeat", (int) heartbeat(device));
        json.addProperty("timer", (int) Math.max(0, (levels[2] - now + 999) / 1000));
        return json;
    }

    JsonObject status(String user, String id) {
        return status(own(user, id));
    }

    /** Sets the levels for the next `seconds` (0 ends the current quickstart). */
    void run(Device device, int seconds, int body, int feet) {
        long now = now();
        for (Heating.Run run : device.runs) {
            if (run.end > now) {
                run.end = Math.max(run.start, now);
            }
        }
        if (seconds > 0) {
            device.runs.add(new Heating.Run(now, now + seconds * 1000L, body, feet));
        }
        announce(device);
    }

    JsonObject quickstart(String user, JsonObject body) {
        Device device = own(user, text(body, "id"));
        run(device, number(body, "timespan"), number(body, "bodySetting"), number(body, "feetSetting"));
        return status(device);
    }

    private String snapshot(Device device) {
        long[] levels = Heating.at(device.runs, device.schedules, now());
        return levels[0] + "/" + levels[1] + "/" + levels[2] + "/" + device.online;
    }

    /** Sends the hub event GetStatus(id) when the status changed and the device is the user's active one. */
    void announce(Device device) {
        String snapshot = snapshot(device);
        if (!snapshot.equals(device.announced)) {
            device.announced = snapshot;
            if (device.id.equals(mAccounts.get(device.owner).activeDevice)) {
                mHub.send(device.owner, "GetStatus", new JsonPrimitive(device.id));
            }
        }
    }

    /** Called every second: announces what changed by itself (end of a quickstart, timetable slots). */
    void tick() {
        for (Device device : mDevices.values()) {
            announce(device);
        }
    }

    /** The heartbeat to send on the hub: that of the user's active device while it is online. */
    Integer hubHeartbeat(String user) {
        Account account = mAccounts.get(user);
        Device device = account == null || account.activeDevice == null ? null : mDevices.get(account.activeDevice);
        return device == null || !device.online ? null : (int) heartbeat(device);
    }

    //endregion

    //region timetables

    private JsonObject timetableJson(Timetable timetable) {
        JsonObject json = new JsonObject();
        json.addProperty("id", timetable.id);
        json.add("device", deviceJson(mDevices.get(timetable.deviceId)));
        json.addProperty("isActive", timetable.active);
        json.add("activeWeekdays", timetable.weekdays);
        json.add("bodySettings", timetable.body);
        json.add("feetSettings", timetable.feet);
        return json;
    }

    JsonObject timetables(String user, String deviceId) {
        JsonArray list = new JsonArray();
        for (Timetable timetable : mTimetables.values()) {
            if (timetable.owner.equals(user) && (deviceId == null || deviceId.equals(timetable.deviceId))) {
                list.add(timetableJson(timetable));
            }
        }
        JsonObject json = new JsonObject();
        json.add("timeTables", list);
        return json;
    }

    private Timetable ownTimetable(String user, String id) {
        Timetable timetable = id == null ? null : mTimetables.get(id);
        if (timetable == null || !timetable.owner.equals(user)) {
            throw new Fail(404, "Timetable not found.");
        }
        return timetable;
    }

    /** Closes the timetable's running record and opens a new one if it is (still) active. */
    private void reschedule(Timetable timetable, boolean keep) {
        long now = now();
        if (timetable.running != null) {
            timetable.running.to = Math.max(timetable.running.from, now);
            timetable.running = null;
        }
        Device device = mDevices.get(timetable.deviceId);
        if (keep && timetable.active) {
            timetable.running = Heating.schedule(now, timetable.offset, timetable.weekdays, timetable.body, timetable.feet);
            device.schedules.add(timetable.running);
        }
        announce(device);
    }

    JsonObject saveTimetable(String user, JsonObject body) {
        String id = text(body, "id");
        Device device = own(user, text(body, "deviceId"));
        JsonArray weekdays = body.has("activeWeekdays") ? body.getAsJsonArray("activeWeekdays") : new JsonArray();
        JsonArray bodySettings = body.has("bodySettings") ? body.getAsJsonArray("bodySettings") : new JsonArray();
        JsonArray feetSettings = body.has("feetSettings") ? body.getAsJsonArray("feetSettings") : new JsonArray();
        try {
            Heating.schedule(0, 0, weekdays, bodySettings, feetSettings);
        } catch (RuntimeException e) {
            throw new Fail(400, "Invalid timetable: " + e.getMessage());
        }
        Timetable timetable;
        if (id == null || id.isEmpty()) {
            timetable = new Timetable("t" + mNextTimetable++, user);
            mTimetables.put(timetable.id, timetable);
        } else {
            timetable = ownTimetable(user, id);
            reschedule(timetable, false);
        }
        timetable.deviceId = device.id;
        timetable.weekdays = weekdays;
        timetable.body = bodySettings;
        timetable.feet = feetSettings;
        timetable.offset = number(body, "timeZoneOffset");
        reschedule(timetable, true);
        return timetables(user, null);
    }

    JsonObject deleteTimetable(String user, String id) {
        reschedule(ownTimetable(user, id), false);
        mTimetables.remove(id);
        return timetables(user, null);
    }

    JsonObject setTimetableActive(String user, String id, boolean active) {
        Timetable timetable = ownTimetable(user, id);
        if (timetable.active != active) {
            timetable.active = active;
            reschedule(timetable, true);
        }
        return timetables(user, null);
    }

    JsonObject setAllTimetablesActive(String user, boolean active) {
        for (Timetable timetable : mTimetables.values()) {
            if (timetable.owner.equals(user) && timetable.active != active) {
                timetable.active = active;
                reschedule(timetable, true);
            }
        }
        return timetables(user, null);
    }

    JsonArray timetableList(String email) {
        return timetables(key(email), null).getAsJsonArray("timeTables");
    }

    //endregion

    //region metrics

    JsonObject metrics(Device device, int count, int skip) {
        return Heating.metrics(device.runs, device.schedules, device.tariffs, device.added, now(), count, skip);
    }

    JsonObject metrics(String user, JsonObject body, int count, int skip) {
        return metrics(own(user, text(body, "id")), count, skip);
    }

    JsonObject setBaseValue(String user, JsonObject body) {
        Device device = own(user, text(body, "id"));
        long timestamp = now();
        if (!device.tariffs.isEmpty()) {
            timestamp = Math.max(timestamp, device.tariffs.get(device.tariffs.size() - 1).timestamp + 1);
        }
        device.tariffs.add(new Heating.Tariff(body.get("baseValue").getAsDouble(), timestamp));
        return ok();
    }

    //endregion

    /** Adds a device to an account as pairing does. */
    void addDevice(String email, String deviceId, String name) {
        if (!mAccounts.containsKey(key(email))) {
            throw new IllegalArgumentException("unknown account " + email);
        }
        JsonObject body = new JsonObject();
        body.addProperty("id", deviceId);
        body.addProperty("name", name);
        addDevice(key(email), body);
    }
}
