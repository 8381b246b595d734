/*
 * Checks the More section: every entry and the version line are shown, and each entry is scrolled
 * to before it is checked. Each entry opens its own screen, and back from it returns to the same
 * Main activity. ENTRIES, screens and shown line up by index. The second test walks the tutorial
 * from More up to the tariff dialog, where Cancel returns to More.
 */
package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.obbetia.ubconnect.BuildConfig;
import de.obbetia.ubconnect.ui.activities.ContactActivity;
import de.obbetia.ubconnect.ui.activities.LegalActivity;
import de.obbetia.ubconnect.ui.activities.MainActivity;
import de.obbetia.ubconnect.ui.activities.ProfileActivity;
import de.obbetia.ubconnect.ui.activities.TutorialActivity;

import org.junit.Test;

public class MoreTest extends SignedInAppTest {

    private static final String[] ENTRIES = {"Profile", "Tutorial", "Imprint", "Privacy policy", "Contact"};

    @Test
    public void moreListsItsEntriesAndVersionAndEachEntryOpensItsScreen() throws Exception {
        MainActivity main = openMore();
        for (String entry : ENTRIES) {
            scrollToEntry(entry);
            assertTrue(entry, shows(entry));
        }
        assertTrue(shows("Version " + BuildConfig.VERSION_NAME));

        Class<?>[] screens = {ProfileActivity.class, TutorialActivity.class, LegalActivity.class,
                LegalActivity.class, ContactActivity.class};
        // Profile is recognised by the signed-in email, Tutorial by its first page, and Contact by
        // its Send button.
        String[] shown = {EMAIL, "Quick start", "Imprint", "Privacy policy", "Send"};
        for (int i = 0; i < ENTRIES.length; i++) {
            clickEntry(ENTRIES[i]);
            assertTrue(ENTRIES[i], screens[i].isInstance(host.current()));
            assertTrue(shown[i], shows(shown[i]));
            // back returns the very same Main activity, so More was not created again.
            assertSame(main, host.back());
            assertTrue(shows("Version " + BuildConfig.VERSION_NAME));
        }
    }

    @Test
    public void tutorialFromMoreReturnsToMoreAtItsEnd() throws Exception {
        MainActivity main = openMore();

        clickEntry("Tutorial");
        waitFor(TutorialActivity.class);
        // The three pages each lead on with Next; Statistics comes after them and is the last page
        // before the tariff step.
        for (String page : new String[]{"Quick start", "Timetable", "Underblankets"}) {
            assertTrue(shows(page));
            click("Next");
        }
        assertTrue(shows("Statistics"));
        click("Next");
        // the last page asks for the tariff; leaving the dialog ends the tutorial
        click("Cancel");
        assertSame(main, host.current());
        assertTrue(shows("Version " + BuildConfig.VERSION_NAME));
    }
}
