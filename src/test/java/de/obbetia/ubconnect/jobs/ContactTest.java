/*
 * Checks the Contact screen opened from More. A chosen topic plus a long enough message start a
 * mail chooser, and its mail carries the text, the chosen topics and diagnostics about the user,
 * the blankets and their timetables. openContact uses reflection on the screen's presenter and
 * waits until each named gathered string is non-empty, because the screen loads these in the
 * background. type fills the message field, and mailIntent unwraps the mail from the last chooser
 * intent the host recorded. The second test walks through the missing-topic and too-short-text
 * dialogs before a send that succeeds.
 */
package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.logic.models.SettingsModel;
import de.obbetia.ubconnect.logic.models.TimetableModel;
import de.obbetia.ubconnect.ui.activities.ContactActivity;

import org.joda.time.LocalTime;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

public class ContactTest extends SignedInAppTest {

    /**
     * 72 characters long, so the second test can cut it to 49 characters, which are rejected, and
     * to 50 characters, which are accepted.
     */
    private static final String TEXT = "Since yesterday the feet zone stays cold although the app shows level 5.";

    @Test
    public void sendingStartsTheMailChooserWithTheTextAndTheGatheredDiagnostics() throws Exception {
        openMore();
        DeviceModel blanket = DeviceLogic.getInstance().getDeviceList(app).get(0);
        // Saves a timetable for the first blanket: days 1 and 5, with one setting of 5 from 22:00
        // to 23:30. This gives the mail's program part known values to look for.
        DeviceLogic.getInstance().saveTimetable(app, new TimetableModel(null, blanket, true, Arrays.asList(1, 5),
                Collections.singletonList(new SettingsModel(5, new LocalTime(22, 0), new LocalTime(23, 30))),
                Collections.emptyList()));
        // Waits for all three gathered parts, because the checks below read the user, the devices
        // and the programs from the body.
        openContact("mUserEmail", "mDevices", "mPrograms");

        click("Underblanket");
        type(TEXT);
        click("Send");

        Intent mail = mailIntent();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertArrayEquals(new String[]{"support-us@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Sleepwell Blanket", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith(TEXT + "\n"));
        assertTrue(body, body.contains("Selected problem(s) types: Heated underblanket\n"));
        assertTrue(body, body.contains("User: " + EMAIL + "\n"));
        assertTrue(body, body.contains("Devices: " + DEVICE + " (active)\n"));
        assertTrue(body, body.contains("\"id\": \"" + DEVICE + "\""));
        assertTrue(body, body.contains("\"activeWeekDays\": [1, 5]"));
        // Minutes are written without padding, so 22:00 appears as "22:0" while 23:30 keeps both
        // digits.
        assertTrue(body, body.contains("\"startTime\": \"22:0\", \"endTime\": \"23:30\""));
    }

    @Test
    public void withoutTopicOrWithTooShortTextItShowsItsErrorInsteadOfMailing() throws Exception {
        openMore();
        // Only the device list is awaited, because the devices line is the only gathered part this
        // test's body checks read.
        openContact("mDevices");

        type(TEXT);
        click("Send");
        assertTrue(shows("Please choose a topic."));
        click("OK");
        assertFalse(shows("Please choose a topic."));

        click("App");
        click("Other");
        // 49 characters is one below the length the screen accepts, so this send shows the message
        // prompt and no intent is recorded.
        type(TEXT.substring(0, 49));
        click("Send");
        assertTrue(shows("Please enter your message."));
        click("OK");
        assertTrue(host.externalIntents.isEmpty());

        // Exactly 50 characters passes the length check, and with two topics chosen the mail is
        // started.
        type(TEXT.substring(0, 50));
        click("Send");
        String body = mailIntent().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith(TEXT.substring(0, 50) + "\n"));
        assertTrue(body, body.contains("Selected problem(s) types: App, Other\n"));
        assertTrue(body, body.contains("Devices: " + DEVICE + " (active)\n"));
    }

    /**
     * Opens Contact from More and waits until it has gathered these parts of what it reports
     * (mUserEmail, mDevices, mPrograms), which it loads in the background.
     */
    private void openContact(String... parts) {
        clickEntry("Contact");
        waitFor(ContactActivity.class);
        // An empty string counts as not yet loaded, so the wait holds until no named part is
        // empty.
        waitUntil(screen -> Arrays.stream(parts).noneMatch(part -> gathered(screen, part).isEmpty()));
    }

    private static String gathered(Activity contact, String name) {
        try {
            // The presenter field is declared on the activity's superclass; getDeclaredField on
            // the activity's own class would not find it.
            Field presenterField = contact.getClass().getSuperclass().getDeclaredField("mPresenter");
            presenterField.setAccessible(true);
            Object presenter = presenterField.get(contact);
            Field field = presenter.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (String) field.get(presenter);
        } catch (ReflectiveOperationException e) {
            // Wrapping reflection failures in AssertionError ends the test at once with the cause,
            // instead of leaving the wait to spin.
            throw new AssertionError(e);
        }
    }

    private void type(String text) {
        EditText field = host.current().findViewById(R.id.edit_text);
        field.setText(text);
        // Settling lets the text change reach the screen before the next click reads it.
        host.settle();
    }

    /** The mail the app hands to the chooser it started last. */
    private Intent mailIntent() {
        assertFalse("no app was asked to send a mail", host.externalIntents.isEmpty());
        // The last recorded external intent is used, so in the second test it is the one the valid
        // send started.
        Intent chooser = host.externalIntents.get(host.externalIntents.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send email with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The mail itself travels inside the chooser as its EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
