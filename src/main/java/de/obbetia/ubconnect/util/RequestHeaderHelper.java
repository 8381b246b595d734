/*
 * Adds an Authorization header to an existing Retrofit call and returns the same call object. The
 * credentials come from AuthLogic.checkAccess, which may throw before anything changes. The header
 * is written by swapping the headers field of the call's OkHttp Request through reflection.
 */
package de.obbetia.ubconnect.util;

import android.content.Context;

import androidx.core.util.Pair;

import de.obbetia.ubconnect.logic.AuthLogic;

import java.lang.reflect.Field;

import okhttp3.Headers;
import okhttp3.Request;

import retrofit2.Call;

public class RequestHeaderHelper {

    public static <T> Call<T> addAuthHeader(Context context, Call<T> call) throws Exception {
        Pair<String, String> authData = AuthLogic.getInstance().checkAccess(context);

        Request originalRequest = call.request();

        // The value is the pair's second element, a space, then its first. add appends, so any
        // Authorization header already present is kept alongside.
        Headers.Builder builder = originalRequest.headers().newBuilder()
                .add("Authorization", authData.second + " " + authData.first);

        // the request is immutable, so its headers are replaced via reflection
        Headers newHeaders = builder.build();
        // This depends on OkHttp's Request having a declared field named "headers". If it does
        // not, a NoSuchFieldException is thrown to the caller.
        Field headersField = Request.class.getDeclaredField("headers");
        headersField.setAccessible(true);
        headersField.set(originalRequest, newHeaders);

        return call;
    }

}
