package de.obbetia.ubconnect.jobs;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.obbetia.ubconnect.AppTest;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.ui.activities.MainActivity;

/** Base of the tests that begin signed in with a paired blanket, on the main screen. */
public abstract class SignedInAppTest extends AppTest {

    protected static final String DEVICE = "AABBCCDD0011";

    /** Signs in with a paired blanket and starts the app, which lands on the main screen. */
    protected MainActivity startSignedIn() throws Exception {
        signIn();
        backend.addDevice(EMAIL, DEVICE, "Bedroom");
        return (MainActivity) start();
    }

    /**
     * Signs in with a blanket heating at these levels, starts the app and waits until Quickstart
     * shows them and the app has asked the hub for the status.
     */
    protected Activity startHeating(int body, int feet, int seconds) throws Exception {
        signIn();
        backend.addDevice(EMAIL, QuickstartTest.ID, "Bedroom");
        backend.setDeviceStatus(QuickstartTest.ID, body, feet, seconds);
        Activity main = start();
        waitUntil(screen -> QuickstartTest.levels(screen).equals(body + "/" + feet));
        QuickstartTest.waitForHub(host, backend);
        return main;
    }

    /** startSignedIn, then the More tab. */
    protected MainActivity openMore() throws Exception {
        MainActivity main = startSignedIn();
        click(main.findViewById(R.id.menu_five));
        return main;
    }

    /** Scrolls the More list to its top or end when the entry is out of sight, as a person would. */
    protected void scrollToEntry(String title) {
        RecyclerView list = host.current().findViewById(R.id.more_fragment_recyclerview);
        for (int position : new int[]{0, list.getAdapter().getItemCount() - 1}) {
            if (!shows(title)) {
                list.scrollToPosition(position);
                host.settle();
            }
        }
    }

    /** Clicks the More entry with this title (its row, as a person taps it). */
    protected void clickEntry(String title) {
        scrollToEntry(title);
        click((View) text(title).getParent());
    }
}
