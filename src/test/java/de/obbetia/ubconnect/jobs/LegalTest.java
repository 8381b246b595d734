/*
 * Checks the legal text screen, reached from the Imprint and Privacy policy entries in More or
 * from the privacy link on the register screen. The screen loads its text from the backend, shows
 * it under its title, and hides the progress loader when loading ends, including when the load
 * fails. The language test changes the JVM's default locale, and the After method puts the saved
 * one back so later tests keep it. loading and shownText read the current screen's loader and text
 * view; shownText returns an empty string while the text view is hidden.
 */
package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.ui.activities.LegalActivity;
import de.obbetia.ubconnect.ui.activities.LoginActivity;
import de.obbetia.ubconnect.ui.activities.TutorialActivity;
import de.obbetia.ubconnect.ui.activities.WelcomeActivity;

import org.junit.After;
import org.junit.Test;

import java.util.Locale;

public class LegalTest extends SignedInAppTest {

    /**
     * Captured when the test instance is built, before any test changes the default.
     */
    private final Locale mLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(mLocale);
    }

    @Test
    public void imprintFromMoreShowsTheLegalHostsTextWithItsTitle() throws Exception {
        openMore();
        clickEntry("Imprint");

        waitUntil(screen -> screen instanceof LegalActivity && !loading());
        assertTrue(shows("Imprint"));
        // The text view holds the title, a blank line and the text; trim removes surrounding
        // whitespace.
        assertEquals("Imprint\n\nImprint (en), text of the stand-in backend.", shownText().trim());
    }

    @Test
    public void theTextFollowsTheDeviceLanguageWhereTheHostHasIt() throws Exception {
        openMore();
        String[][] cases = {{"de", "Datenschutzerklärung (de)"}, {"nl", "Privacyverklaring (nl)"},
                {"it", "Informativa sulla privacy (it)"}, {"pl", "Privacy policy (en)"}};
        for (String[] languageAndText : cases) {
            Locale.setDefault(new Locale(languageAndText[0]));
            clickEntry("Privacy policy");
            waitUntil(screen -> screen instanceof LegalActivity && !loading());
            assertTrue(shownText(), shownText().contains(languageAndText[1] + ", text of the stand-in backend."));
            assertTrue(shows("Privacy policy"));
            // Back returns to More, so the next case opens a new screen under the new locale.
            host.back();
        }
    }

    @Test
    public void registerScreensPrivacyLinkShowsThePrivacyPolicy() {
        start();
        waitFor(TutorialActivity.class);
        click("Skip");
        click("Cancel");
        waitFor(WelcomeActivity.class);
        click("Register");
        waitFor(LoginActivity.class);

        TextView terms = (TextView) text("I have read and accept the privacy policy.");
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        // The consent line has exactly one link, and calling its onClick does what tapping it
        // does.
        assertEquals(1, links.length);
        links[0].onClick(terms);
        host.settle();

        waitUntil(screen -> screen instanceof LegalActivity && !loading());
        assertTrue(shows("Privacy policy"));
        assertTrue(shownText(), shownText().contains("Privacy policy (en), text of the stand-in backend."));
    }

    @Test
    public void aFailedLoadEndsTheProgress() throws Exception {
        openMore();
        // Stopping the server first makes the load fail; the loader must still go away and no text
        // may be shown.
        backend.stop();
        clickEntry("Imprint");

        waitUntil(screen -> screen instanceof LegalActivity && !loading());
        assertTrue(shows("Imprint"));
        assertFalse(shownText().contains("Imprint (en)"));
    }

    private boolean loading() {
        return host.current().findViewById(R.id.progress_loader).getVisibility() == View.VISIBLE;
    }

    private String shownText() {
        TextView text = host.current().findViewById(R.id.text_view);
        return text.isShown() ? text.getText().toString() : "";
    }
}
