/*
 * Loads one legal text, chosen by the mode passed in (terms, imprint or privacy), in the device
 * language if that language is supported and in English otherwise. The loaded text is exposed
 * through observable fields for data binding. The constructor stores the title and the mode.
 * onPresenterCreated shows the progress indicator, picks the language and starts the background
 * load. The success handler and the error handler both hide the progress indicator again. Fields
 * marked MVPIncludeToState are kept in the presenter state.
 */
package de.obbetia.ubconnect.presenter;

import android.util.Log;

import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.logic.LegalFrontendLogic;
import de.obbetia.ubconnect.ui.activities.LegalActivity;
import de.obbetia.ubconnect.util.ApiException;

import java.util.Locale;

public class LegalPresenter extends MVPPresenter {

    private static final String TAG = LegalPresenter.class.getSimpleName();
    private static final String[] AVAILABLE_LOCALES = {"de", "es", "fr", "it", "nl"};
    private static final String DEFAULT_LOCALE = "en";
    private static final String QUERY = "?lang=";

    //Loader-Ids
    private static final int GET_LF_DATA = 0;

    @MVPIncludeToState
    public ObservableString mUrl = new ObservableString();

    @MVPIncludeToState
    public ObservableString mContent = new ObservableString();

    @MVPIncludeToState
    public ObservableBoolean mHideProgress = new ObservableBoolean();

    @MVPIncludeToState
    public ObservableString mTitle = new ObservableString();

    /**
     * Compared against the LegalActivity constants in getData to pick which text to fetch.
     */
    private int mode;
    //region Lifecycle
    public LegalPresenter(String title, int mode) {
        mTitle.set(title);
        this.mode = mode;
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        // Progress shows until either callback of the background load sets this back to true.
        mHideProgress.set(false);
        String language = DEFAULT_LOCALE;
        // Each supported code is compared in turn, and any code that does not match leaves the
        // English default in place. A French device yields "fr", and a Japanese device stays on
        // "en".
        for (String locale : AVAILABLE_LOCALES) {
            if (Locale.getDefault().getLanguage().equals(new Locale(locale).getLanguage())) {
                language = locale;
            }
        }
        getData(language);
    }

    private void getData(String language) {
        // mode 0: terms, 1: imprint, otherwise privacy
        doInBackground(GET_LF_DATA, () -> {
            if (mode == LegalActivity.TERMS_AND_CONDITION) {
                return LegalFrontendLogic.getInstance().getTerms(language);
            } else if(mode == LegalActivity.CONTACT_INFORMATIONS){
                return LegalFrontendLogic.getInstance().getImprint(language);
            }else {
                return LegalFrontendLogic.getInstance().getPrivacy(language);
            }
           })
                .addOnSuccess(content -> {
                    mContent.set(content);
                    mHideProgress.set(true);
                })
                .addOnError(e -> {
                    mHideProgress.set(true);
                    if (e instanceof ApiException) {
                        mContent.set(e.getLocalizedMessage());
                        Log.e(TAG, e.getLocalizedMessage());
                    }
                })
                .execute();
    }
}
