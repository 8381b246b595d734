package de.obbetia.ubconnect.logic;

import de.obbetia.ubconnect.network.LegalFrontendApiLogic;

/**
 * the legal frontend logic forwards the requests for the legal pages to the API
 *
 */

public class LegalFrontendLogic {

    private static LegalFrontendLogic sInstance;

    public static LegalFrontendLogic getInstance() {
        if (sInstance == null) {
            sInstance = new LegalFrontendLogic();
        }

        return sInstance;
    }

    /**
     * The private constructor means instances come only from getInstance, which reuses one
     * instance.
     */
    private LegalFrontendLogic () {

    }

    /**
     * Forwards to the APi for fetching the legal Imprint page
     *
     * @param language the language of the page, passed to the API logic
     * @return the imprint page
     */
    public String getImprint(String language) throws Exception {
        // The same language is used both to obtain the API logic instance and as the request
        // argument. Any API exception is passed on unchanged.
        return LegalFrontendApiLogic.getInstance(language).getImprint(language);
    }

    /**
     * Forwards to the APi for fetching the legal Privacy page
     *
     * @param language the language of the page, passed to the API logic
     * @return the privacy page
     */
    public String getPrivacy(String language) throws Exception {
        return LegalFrontendApiLogic.getInstance(language).getPrivacy(language);
    }

    /**
     * Forwards to the APi for fetching the legal Terms and Conditions page
     *
     * @param language the language of the page, passed to the API logic
     * @return the terms page
     */
    public String getTerms(String language) throws Exception {
        return LegalFrontendApiLogic.getInstance(language).getTerms(language);
    }

}
