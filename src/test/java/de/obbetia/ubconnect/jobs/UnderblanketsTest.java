package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.AppTest;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.ListitemEditUnderblanketBinding;
import de.obbetia.ubconnect.ui.activities.MainActivity;
import de.obbetia.ubconnect.ui.activities.PairActivity;

import org.junit.Test;

/** The Blankets tab: the account's blankets, renaming them and removing them. */
public class UnderblanketsTest extends AppTest {

    private static final String BEDROOM = "AABB0001";
    private static final String GUEST_ROOM = "AABB0002";
    private static final String EDIT = "/api/v1/Device/Edit";
    private static final String REMOVE = "/api/v1/Device/Remove";

    @Test
    public void listsTheAccountsBlanketsAndMarksTheActiveOne() throws Exception {
        openBlankets();

        assertTrue(shows("Bedroom") && shows(BEDROOM));
        assertTrue(shows("Guest room") && shows(GUEST_ROOM));
        // the blanket paired last is the account's active one
        assertFalse(row("Bedroom").getUnderblanketEditItem().mIsChecked.get());
        assertTrue(row("Guest room").getUnderblanketEditItem().mIsChecked.get());
    }

    @Test
    public void renamesTheSecondBlanket() throws Exception {
        openBlankets();

        toolbarRight();
        type("Guest room", "Kids room");
        toolbarRight();

        waitUntil(screen -> shows("Kids room") && !shows("Guest room"));
        assertEquals("Kids room", backend.deviceStatus(GUEST_ROOM).get("name").getAsString());
        assertEquals("Bedroom", backend.deviceStatus(BEDROOM).get("name").getAsString());
        reopenBlankets();
        assertTrue(shows("Kids room") && shows("Bedroom"));
    }

    @Test
    public void savesEveryChangedNameAndKeepsEmptiedOrCancelledOnes() throws Exception {
        openBlankets();

        // an emptied field keeps the old name and sends nothing
        toolbarRight();
        type("Bedroom", "");
        toolbarRight();
        assertTrue(shows("Bedroom"));
        assertNull(backend.lastBody(EDIT));

        // closing edit mode discards the drafts: saving next time sends nothing
        toolbarRight();
        type("Guest room", "Attic");
        toolbarLeft();
        assertTrue(shows("Guest room") && !shows("Attic"));
        toolbarRight();
        toolbarRight();
        assertNull(backend.lastBody(EDIT));

        // both changed names are saved, not only the first
        toolbarRight();
        type("Bedroom", "Master bedroom");
        type("Guest room", "Attic");
        toolbarRight();
        waitUntil(screen -> shows("Master bedroom") && shows("Attic"));
        reopenBlankets();
        assertTrue(shows("Master bedroom") && shows("Attic"));
    }

    @Test
    public void removesABlanketAfterConfirmation() throws Exception {
        openBlankets();

        toolbarRight();
        tap(removeIcon("Bedroom"));
        click("OK");

        waitUntil(screen -> !shows("Bedroom"));
        assertTrue(shows("Guest room"));
        reopenBlankets();
        assertTrue(shows("Guest room") && !shows("Bedroom"));
    }

    @Test
    public void removalNeedsConfirmationAndTheLastOneLeadsToPairing() throws Exception {
        openBlankets();

        toolbarRight();
        tap(removeIcon("Guest room"));
        assertTrue(shows("Do you really want to remove Guest room?"));
        click("Cancel");
        assertNull(backend.lastBody(REMOVE));
        assertTrue(shows("Guest room"));

        // removing the active blanket makes the remaining one active
        tap(removeIcon("Guest room"));
        click("OK");
        waitUntil(screen -> !shows("Guest room"));
        waitUntil(screen -> backend.lastBody("/api/v1/Device/SetActiveDevice") != null);
        assertEquals(BEDROOM, backend.lastBody("/api/v1/Device/SetActiveDevice").get("id").getAsString());

        tap(removeIcon("Bedroom"));
        click("OK");
        waitFor(PairActivity.class);
    }

    @Test
    public void failedRenameOrRemovalShowsTheErrorAndKeepsTheBlanket() throws Exception {
        openBlankets();
        // the blanket has meanwhile gone to another account
        backend.addAccount("ben@example.org", PASSWORD);
        backend.addDevice("ben@example.org", GUEST_ROOM, "Ben's");

        toolbarRight();
        tap(removeIcon("Guest room"));
        click("OK");
        waitUntil(screen -> shows("No connection"));
        click("Try again");
        assertTrue(shows("Guest room"));

        type("Guest room", "Kids room");
        toolbarRight();
        waitUntil(screen -> shows("No connection"));
        click("Try again");
        assertTrue(shows("Guest room") && !shows("Kids room"));
    }

    /** Signed in with two blankets, Guest room paired last; the app started and on the Blankets tab. */
    private void openBlankets() throws Exception {
        signIn();
        backend.addDevice(EMAIL, BEDROOM, "Bedroom");
        backend.addDevice(EMAIL, GUEST_ROOM, "Guest room");
        assertTrue(start() instanceof MainActivity);
        reopenBlankets();
    }

    /** Taps the Blankets tab, which loads the list afresh. */
    private void reopenBlankets() {
        click(host.current().findViewById(R.id.menu_three));
        waitUntil(screen -> screen.findViewById(R.id.underblankets_recyclerview) != null
                && ((ViewGroup) screen.findViewById(R.id.underblankets_recyclerview)).getChildCount() > 0);
    }

    /** The edit, save (check) button on the right of the toolbar. */
    private void toolbarRight() {
        tap((View) host.current().findViewById(R.id.right_btn_toolbar).getParent());
    }

    /** The close button on the left of the toolbar. */
    private void toolbarLeft() {
        tap((View) host.current().findViewById(R.id.left_btn_toolbar).getParent());
    }

    /** Clicks a view found by its place, which a person can only do while it is shown. */
    private void tap(View view) {
        assertTrue(view + " is not shown", view.isShown());
        click(view);
    }

    /** The row showing that name, in its label or, in edit mode, in its field. */
    private ListitemEditUnderblanketBinding row(String name) {
        View view = text(name);
        while (DataBindingUtil.getBinding(view) == null) {
            view = (View) view.getParent();
        }
        return DataBindingUtil.getBinding(view);
    }

    private void type(String name, String newName) {
        ((TextView) text(name)).setText(newName);
        host.settle();
    }

    private View removeIcon(String name) {
        View root = row(name).getRoot();
        return ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0);
    }
}
