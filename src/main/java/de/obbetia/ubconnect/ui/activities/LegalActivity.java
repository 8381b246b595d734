/*
 * Shows one of three legal texts in a WebView under a matching toolbar title. start maps a
 * LegalMode to a title string and passes both through intent extras. createPresenter reads them
 * back and builds the LegalPresenter, which the layout binding reads from. The nested
 * WebViewClient flips the presenter's mHideProgress flag so that the progress indicator follows
 * page loading.
 */
package de.obbetia.ubconnect.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import de.renvivex.mvplib.view.MVPActivity;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.ActivityLegalBinding;
import de.obbetia.ubconnect.presenter.LegalPresenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LegalActivity extends MVPActivity<LegalPresenter> {

    //region Constants

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TERMS_AND_CONDITION, CONTACT_INFORMATIONS, DATA_SECURITY})
    public @interface LegalMode {}

    /**
     * These are the LegalMode IntDef values; they travel as the ARG_LEGAL_MODE int extra and are
     * then passed on to LegalPresenter.
     */
    public static final int TERMS_AND_CONDITION = 0;
    public static final int CONTACT_INFORMATIONS = 1;
    public static final int DATA_SECURITY = 2;

    private static final String ARG_TITLE = "arg.title";
    private static final String ARG_LEGAL_MODE = "arg.legal.mode";

    //endregion

    private class Client extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // A load error also hides the progress, so the indicator does not stay up after a
            // failed load.
            mPresenter.mHideProgress.set(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mPresenter.mHideProgress.set(true);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each new page load shows the progress again until the page finishes or an error
            // arrives.
            mPresenter.mHideProgress.set(false);
        }
    }

    //region Lifecycle

    public static void start(Context context, @LegalMode int legalMode) {
        final Intent intent = new Intent(context, LegalActivity.class);
        final Bundle bundle = new Bundle();

        final String title;
        switch (legalMode) {
            case TERMS_AND_CONDITION:
                title = context.getString(R.string.more_terms);
                break;
            case CONTACT_INFORMATIONS:
                title = context.getString(R.string.more_imprint);
                break;
            case DATA_SECURITY:
                title = context.getString(R.string.more_security);
                break;
            // A mode outside the three gets an empty title but is still passed on unchanged as the
            // mode extra.
            default:
                title = "";
                break;
        }

        bundle.putString(ARG_TITLE, title);
        bundle.putInt(ARG_LEGAL_MODE, legalMode);
        intent.putExtras(bundle);
        // The intent carries no FLAG_ACTIVITY_NEW_TASK, so Android expects the given context to be
        // an Activity.
        context.startActivity(intent);
    }

    @Override
    public LegalPresenter createPresenter() {
        String title = "";
        // These defaults apply when the intent has no extras: an empty title and the terms mode.
        int legalMode = TERMS_AND_CONDITION;

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(ARG_TITLE))
                title = extras.getString(ARG_TITLE);
            if (extras.containsKey(ARG_LEGAL_MODE))
                legalMode = extras.getInt(ARG_LEGAL_MODE);
        }


        return new LegalPresenter(title, legalMode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityLegalBinding activityLegalBinding = DataBindingUtil.setContentView(this, R.layout.activity_legal);

        activityLegalBinding.setPresenter(mPresenter);
        activityLegalBinding.toolbar.iconLeft.set(ContextCompat.getDrawable(this, R.drawable.ic_left));
        activityLegalBinding.toolbar.setLeftButtonListener(this::finish);
        // Without this client the presenter's mHideProgress flag would not follow page loads.
        activityLegalBinding.webView.setWebViewClient(new Client());
    }

    //endregion
}
