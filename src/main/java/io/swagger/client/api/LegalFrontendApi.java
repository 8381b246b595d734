package io.swagger.client.api;

import io.swagger.client.model.LegalFrontEndApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * No leading slash, so paths resolve against the base URL's path; lang becomes a URL-encoded path
 * segment. All three return LegalFrontEndApiResponse.
 */
public interface LegalFrontendApi {
    /**
     * Get the GDPR information
     * Use this method to get the GDPR information for a frontend client
     */
    @GET("api/CosyNight/GDPR/{lang}")
    Call<LegalFrontEndApiResponse> getGDPR(@Path("lang") String lang);

    /**
     * Get the imprint
     * Use this method to get the Impressum for a frontend client
     */
    @GET("api/CosyNight/Impressum/{lang}")
    Call<LegalFrontEndApiResponse> getImprint(@Path("lang") String lang);

    /**
     * Get the privacy policy
     * Use this method to get the privacy policy for a frontend client
     */
    @GET("api/CosyNight/Datenschutz/{lang}")
    Call<LegalFrontEndApiResponse> getPrivacy(@Path("lang") String lang);
}
