/*
 * Builds Retrofit service proxies. Each createService call creates a Gson that uses the current
 * date format, an OkHttp client whose interceptor adds an Accept-Language header, and a Retrofit
 * instance for the given base URL. setDateFormat changes a static value that only later calls
 * read, so it must run before createService to affect a service.
 */
package io.swagger.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    private static String LANGUAGE_PARAMETER = "Accept-Language";

    private static String sDateFormat = "yyyy-MM-dd'T'HH:mm:ss";

    private ServiceGenerator() {
    }

    public static <S> S createService(Class<S> serviceClass, final String baseUrl, final String language) {
        Gson gson = new GsonBuilder()
                .setDateFormat(sDateFormat)
                .create();

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // Adds the language header to every request
        httpClient.addInterceptor(chain -> {
            // The header value is the language captured when the service was created, so a
            // different language needs a new service.
            Request.Builder builder = chain.request().newBuilder().addHeader(LANGUAGE_PARAMETER, language);

            return chain.proceed(builder.build());
        });

        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(httpClient.build())

                        .addConverterFactory(GsonConverterFactory.create(gson));

        Retrofit retrofit = builder.build();

        return retrofit.create(serviceClass);
    }

    public static void setDateFormat(String dateFormat){
        sDateFormat = dateFormat;
    }

}
