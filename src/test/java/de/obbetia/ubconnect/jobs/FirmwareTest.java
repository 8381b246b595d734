/*
 * Checks the firmware update offer shown at start. When a newer firmware is published on the
 * backend, each blanket that needs it gets its own prompt. Install sends ApplyFirmwareupdate with
 * the blanket's id and the version split into major, minor and build, and success clears the
 * blanket's update flag. The second test shows three more cases: a blanket paired after the
 * release gets no prompt, skipping sends nothing, and a blanket removed before its install ends in
 * a failure message and keeps its flag.
 */
package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import de.obbetia.ubconnect.AppTest;
import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.logic.models.DeviceModel;

import org.junit.Test;

public class FirmwareTest extends AppTest {

    private static final String APPLY = "/api/v1/Device/ApplyFirmwareupdate";

    @Test
    public void anOutdatedBlanketIsOfferedTheUpdateOnStartAndInstallsIt() throws Exception {
        signIn();
        backend.addDevice(EMAIL, "AABBCCDD", "Bedroom");
        // Published after the bedroom was paired, so the bedroom counts as outdated.
        backend.setAvailableFirmware("1.2.3");

        start();
        waitUntil(screen -> shows("A firmware update is available for Bedroom. Install it now?"));
        assertTrue(shows("Firmware update"));
        click("Install");

        waitUntil(screen -> shows("Firmware update finished: Bedroom"));
        JsonObject sent = backend.lastBody(APPLY);
        assertEquals("AABBCCDD", sent.get("id").getAsString());
        JsonObject version = sent.getAsJsonObject("currentFirmware");
        // Joining the three fields must give back the published string; for example, 1, 2 and 3
        // give "1.2.3".
        assertEquals("1.2.3", version.get("major") + "." + version.get("minor") + "." + version.get("build"));
        assertFalse(DeviceLogic.getInstance().getDeviceList(app).get(0).isFirmwareUpdateRequired());
    }

    @Test
    public void onlyOutdatedBlanketsAreOfferedAndSkipOrAFailureChangesNothing() throws Exception {
        signIn();
        backend.addDevice(EMAIL, "AABBCCDD", "Bedroom");
        backend.addDevice(EMAIL, "55667788", "Nursery");
        backend.setAvailableFirmware("1.1.0");
        // paired after the update came out, so it already runs it
        backend.addDevice(EMAIL, "11223344", "Guest room");

        start();
        waitUntil(screen -> shows("A firmware update is available for Nursery. Install it now?"));
        assertTrue(shows("A firmware update is available for Bedroom. Install it now?"));
        assertFalse(shows("A firmware update is available for Guest room. Install it now?"));

        // skip one; the other blanket has left the account before its install
        click(text("A firmware update is available for Nursery. Install it now?").getRootView()
                .findViewById(android.R.id.button2));
        assertNull(backend.lastBody(APPLY));
        // Removed from the account before Install, so the apply request fails and the flag stays
        // set.
        DeviceLogic.getInstance().deleteUnderBlanket(app, "AABBCCDD");
        click("Install");
        waitUntil(screen -> shows("Firmware update failed: Bedroom"));
        for (DeviceModel blanket : DeviceLogic.getInstance().getDeviceList(app)) {
            // Every blanket except the guest room must still need the update: the Nursery prompt
            // was skipped and the Bedroom install failed.
            assertEquals(blanket.getName(), !"Guest room".equals(blanket.getName()), blanket.isFirmwareUpdateRequired());
        }
    }
}
