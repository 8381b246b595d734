/*
 * Builds the list behind a "more" menu and opens a screen for whichever entry is clicked. On first
 * creation it fills the observable items list with MoreItemPresenter entries, each pairing a
 * MoreType with a localized label. On every creation it sets the version text. onMoreItemClicked
 * switches on the clicked type and either starts an activity from its newInstance intent or calls
 * LegalActivity.start with a document constant.
 */
package de.obbetia.ubconnect.presenter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.BuildConfig;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.events.MoreItemEvents;
import de.obbetia.ubconnect.presenter.models.MoreItemPresenter;
import de.obbetia.ubconnect.ui.activities.ContactActivity;
import de.obbetia.ubconnect.ui.activities.LegalActivity;
import de.obbetia.ubconnect.ui.activities.ProfileActivity;
import de.obbetia.ubconnect.ui.activities.TutorialActivity;

public class MorePresenter extends AuthAwarePresenter implements MoreItemEvents {

    /**
     * Marked for inclusion in saved state; entries are added only when isRestored() is false, so a
     * restored presenter keeps its list instead of appending the five entries again.
     */
    @MVPIncludeToState
    public ObservableArrayList<MoreItemPresenter> items = new ObservableArrayList<>();
    public ObservableString appVersion = new ObservableString();

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();

        if(!isRestored() && getContext() != null) {
            // These adds set the display order: profile, tutorial, imprint, security, contact. No
            // TERMS entry is added here, although onMoreItemClicked handles that type.
            items.add(new MoreItemPresenter(MoreType.PROFILE, getContext().getString(R.string.more_profile)));
            items.add(new MoreItemPresenter(MoreType.TUTORIAL, getContext().getString(R.string.more_tutorial)));
            items.add(new MoreItemPresenter(MoreType.IMPRINT, getContext().getString(R.string.more_imprint)));
            items.add(new MoreItemPresenter(MoreType.SECURITY, getContext().getString(R.string.more_security)));
            items.add(new MoreItemPresenter(MoreType.CONTACT, getContext().getString(R.string.more_contact)));
        }
        // Runs on every creation, restored or not, and joins the label resource directly to
        // BuildConfig.VERSION_NAME without adding a separator.
        appVersion.set(getContext().getString(R.string.more_version) + BuildConfig.VERSION_NAME);
    }

    @Override
    public void onMoreItemClicked(final MoreType type) {
        Context context = getContext();
        // Without a context nothing can be started, so the click is dropped silently.
        if(context != null) {
            switch (type) {
                case PROFILE:
                    context.startActivity(ProfileActivity.newInstance(context));
                    break;
                case TUTORIAL:
                    context.startActivity(TutorialActivity.newInstance(context, true));
                    break;
                case TERMS:
                    LegalActivity.start(context, LegalActivity.TERMS_AND_CONDITION);
                    break;
                case IMPRINT:
                    LegalActivity.start(context, LegalActivity.CONTACT_INFORMATIONS);
                    break;
                case SECURITY:
                    LegalActivity.start(context, LegalActivity.DATA_SECURITY);
                    break;
                case CONTACT:
                    context.startActivity(ContactActivity.newInstance(context));
                    break;
            }
        }
    }

    public enum MoreType {
        PROFILE,
        TUTORIAL,
        TERMS,
        IMPRINT,
        SECURITY,
        CONTACT,
    }

}
