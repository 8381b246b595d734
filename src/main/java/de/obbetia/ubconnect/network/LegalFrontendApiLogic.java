/*
 * Fetches the imprint, privacy and terms texts as plain strings. The instance is created on the
 * first getInstance call, and that call's language goes into the service creation. Later calls
 * reuse the instance even when they pass another language. Each getter also passes its own
 * language to its endpoint and runs the request through executeTheRequest. It returns the content
 * field, or null when there is no body.
 */
package de.obbetia.ubconnect.network;

import de.obbetia.ubconnect.util.ApiException;

import io.swagger.client.ServiceGenerator;
import io.swagger.client.api.LegalFrontendApi;
import io.swagger.client.model.LegalFrontEndApiResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads the imprint, privacy and terms texts from a fixed host (or ubconnect.legal.url), not from the stored base URL.
 */
public class LegalFrontendApiLogic {
    private static LegalFrontendApiLogic sInstance;
    private final LegalFrontendApi mService;

    /**
     * Only the first language given ever reaches createService; later arguments are ignored.
     */
    public static LegalFrontendApiLogic getInstance(String language) {
        if (sInstance == null) {
            sInstance = new LegalFrontendApiLogic(language);
        }

        return sInstance;
    }

    /**
     * Use getInstance()
     */
    private LegalFrontendApiLogic(String language) {

        // The system property is read once, here, and the built-in host is used when it is not
        // set.
        mService = ServiceGenerator.createService(LegalFrontendApi.class, System.getProperty("ubconnect.legal.url", "https://docs.example/"), language);
    }

    public String getImprint(String language) throws Exception {
        return executeTheRequest(mService.getImprint(language));
    }

    public String getPrivacy(String language) throws Exception {
        return executeTheRequest(mService.getPrivacy(language));
    }

    public String getTerms(String language) throws Exception {
        // The terms text is served by the getGDPR endpoint.
        return executeTheRequest(mService.getGDPR(language));
    }

    /**
     * Shared by all three getters. It blocks while the request runs and throws an ApiException on
     * a non-successful status.
     */
    private String executeTheRequest(Call<LegalFrontEndApiResponse> request) throws Exception {
        Response<LegalFrontEndApiResponse> response = request.execute();

        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        // Stays null when the body is missing; the content field itself may also be null.
        String content = null;

        if (response.body() != null) {
            content = response.body().getContent();
        }

        return content;
    }
}
