/*
 * Wraps one private SharedPreferences file, named after the app package, as a process-wide
 * singleton with typed getters and setters. It stores login tokens, the user's e-mail, the chosen
 * device, a timetable refresh flag, the API base URL, the statistic period and the last tariff.
 * Every write uses apply(), so later reads see the value at once while the disk write happens
 * asynchronously. Objects and collections are kept as Gson JSON strings: lists use plain Gson,
 * maps use a Gson with a DateTime adapter and complex map keys, and single objects use plain Gson.
 */
package de.obbetia.ubconnect.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import de.obbetia.ubconnect.logic.PeriodEnum;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.util.DateSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class PreferenceStorage {

    private static final String TOKEN_ACCESS = "key.token_access";
    private static final String TOKEN_REFRESH = "key.token_refresh";
    private static final String TOKEN_VALIDITY = "key.token_validity";
    private static final String TOKEN_TYPE = "key.token_type";
    private static final String USER_EMAIL = "key.user_email";
    private static final String CHECKED_UNDERBLANKET = "key.checked.underblanket.id";
    private static final String REFRESH_TIMETABLES = "key.refresh.timetables";
    private static final String BASE_API_URL = "key.base.api.url";
    private static final String STATISTIC_PERIOD = "key.statistic.period";
    private static final String STATISTIC_TARIF = "key.tarif";

    private SharedPreferences mSharedPreferences;
    private static PreferenceStorage sInstance;

    public static PreferenceStorage getInstance(Context context) {
        if (sInstance == null) {
            // Keeps the application context, so the singleton holds no Activity; the first
            // caller's context decides the file.
            sInstance = new PreferenceStorage(context.getApplicationContext());
        }
        return sInstance;
    }

    private PreferenceStorage(Context context) {
        this.mSharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Returns a new empty ArrayList when the key is missing or holds an empty string. Otherwise
     * Gson parses it with the TypeToken's full generic type, so the elements come back as T rather
     * than generic JSON maps.
     */
    private <T> List<T> getList(String key, TypeToken<List<T>> typeToken) {
        String serializedList = mSharedPreferences.getString(key, null);
        if (serializedList != null && serializedList.length() > 0) {
            return new Gson().fromJson(serializedList, typeToken.getType());
        }
        return new ArrayList<>();
    }

    /**
     * A null value leaves the stored list unchanged, so a list cannot be removed through this
     * method.
     */
    private <T> void setList(String key, TypeToken<List<T>> typeToken, List<T> value) {
        if (value != null) {
            Type type = typeToken.getType();
            String serializedList = new Gson().toJson(value, type);
            mSharedPreferences.edit().putString(key, serializedList).apply();
        }
    }

    /**
     * Only a missing key yields an empty HashMap; any stored string, even an empty one, goes to
     * Gson.
     */
    private <K, V> Map<K, V> getMap(String key, TypeToken<Map<K, V>> typeToken) {
        Type type = typeToken.getType();

        // Must be configured the same way as in setMap. Complex map keys are written as arrays of
        // key/value pairs and can only be read back with that option on, and DateTime values need
        // the same serializer both ways; pretty printing only changes whitespace.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateSerializer())
                .enableComplexMapKeySerialization()
                .setPrettyPrinting()
                .create();
        String serializedMap = mSharedPreferences.getString(key, null);
        if (serializedMap != null) {
            return gson.fromJson(serializedMap, type);
        }
        return new HashMap<>();
    }

    /**
     * A null map is ignored and leaves the stored value in place.
     */
    private <K, V> void setMap(String key, TypeToken<Map<K, V>> typeToken, Map<K, V> value) {
        if (value != null) {
            Type type = typeToken.getType();
            GsonBuilder builder = new GsonBuilder()
                    .registerTypeAdapter(DateTime.class, new DateSerializer())
                    .enableComplexMapKeySerialization();

            Gson gson = builder.setPrettyPrinting().create();
            String serializedMap = gson.toJson(value, type);
            mSharedPreferences.edit().putString(key, serializedMap).apply();
        }
    }

    private <T> void setSerializable(String key, T value) {
        Gson gson = new Gson();
        // Null is stored as an empty string, which getSerializable treats as absent, so setting
        // null later reads back as null.
        mSharedPreferences.edit().putString(key, value == null ? "" : gson.toJson(value)).apply();
    }

    private <T> T getSerializable(String key, Class<T> type) {
        String serialized = mSharedPreferences.getString(key, null);
        // TextUtils.isEmpty covers both a missing key (null) and the empty string written for
        // null.
        if (!TextUtils.isEmpty(serialized)) {
            Gson gson = new Gson();
            return gson.fromJson(serialized, type);
        } else return null;
    }

    /**
     * Resets the {@link PreferenceStorage}
     */
    public void reset() {
        // Removes every key, so afterwards the tokens and e-mail read as null, the validity and
        // tariff as 0, and the period as MONTH.
        mSharedPreferences.edit().clear().apply();
    }

    public void setAccessToken(String accessToken) {
        mSharedPreferences.edit().putString(TOKEN_ACCESS, accessToken).apply();
    }

    public String getAccessToken() {
        return mSharedPreferences.getString(TOKEN_ACCESS, null);
    }

    public void setRefreshToken(String refreshToken) {
        mSharedPreferences.edit().putString(TOKEN_REFRESH, refreshToken).apply();
    }

    public String getRefreshToken() {
        return mSharedPreferences.getString(TOKEN_REFRESH, null);
    }

    public void setTokenValidity(long tokenValidity) {
        mSharedPreferences.edit().putLong(TOKEN_VALIDITY, tokenValidity).apply();
    }

    public long getTokenValidity() {
        // Reads as 0 when no validity has ever been stored or after reset.
        return mSharedPreferences.getLong(TOKEN_VALIDITY, 0);
    }

    public void setTokenType(String tokenType) {
        mSharedPreferences.edit().putString(TOKEN_TYPE, tokenType).apply();
    }

    public String getTokenType() {
        return mSharedPreferences.getString(TOKEN_TYPE, null);
    }

    public void setUserEmail(String email) {
        mSharedPreferences.edit().putString(USER_EMAIL, email).apply();
    }

    public String getUserEmail() {
        return mSharedPreferences.getString(USER_EMAIL, null);
    }

    public DeviceModel getCheckedUnderblanket(){
        // Parsed from the JSON written by setCheckedUnderblanket; null when no device has been
        // stored.
        return getSerializable(CHECKED_UNDERBLANKET, DeviceModel.class);
    }

    public void setCheckedUnderblanket(DeviceModel deviceModel){
        setSerializable(CHECKED_UNDERBLANKET, deviceModel);
    }

    public boolean isRefreshTimetables(){
        return mSharedPreferences.getBoolean(REFRESH_TIMETABLES, false);
    }

    public void setRefreshTimetables(boolean refreshTimetables){
        mSharedPreferences.edit().putBoolean(REFRESH_TIMETABLES, refreshTimetables).apply();
    }

    public void setBaseApiUrl(String url) {
        mSharedPreferences.edit().putString(BASE_API_URL, url).apply();
    }

    public String getBaseApiUrl() {
        // This default (or ubconnect.api.url) is returned whenever no URL has been stored, including after reset().
        return mSharedPreferences.getString(BASE_API_URL, System.getProperty("ubconnect.api.url", "https://api.example/"));
    }

    public void setStatisticPeriod(PeriodEnum period) {
        // period must be non-null because name() is called on it; the constant's name is what gets
        // stored.
        mSharedPreferences.edit().putString(STATISTIC_PERIOD, period.name()).apply();
    }

    public PeriodEnum getStatisticPeriod() {
        // valueOf needs the stored text to match a constant name exactly, otherwise it throws
        // IllegalArgumentException; MONTH is used when nothing is stored.
        return PeriodEnum.valueOf(mSharedPreferences.getString(STATISTIC_PERIOD, PeriodEnum.MONTH.name()));
    }

    public void setLastTarif(float tarif){
        mSharedPreferences.edit().putFloat(STATISTIC_TARIF, tarif).apply();
    }

    public float getLastTarif(){
        return mSharedPreferences.getFloat(STATISTIC_TARIF, 0);
    }


}
