package de.obbetia.ubconnect.logic;

import android.content.Context;

import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.logic.models.DeviceStatusModel;
import de.obbetia.ubconnect.logic.models.StatisticMetrics;
import de.obbetia.ubconnect.logic.models.TimetableModel;
import de.obbetia.ubconnect.logic.models.VersionModel;
import de.obbetia.ubconnect.network.DeviceApiLogic;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.util.ModelConverter;

import io.swagger.client.model.DeviceQuickstartModel;
import io.swagger.client.model.EditDeviceModel;

import java.util.List;

/**
 * the device logic holds all device related logic. It forwards the API requests and persists changes in the preferences
 *
 */

public class DeviceLogic {

    private static final String TAG = "DeviceLogic";
    private static DeviceLogic sInstance;

    /**
     * Created lazily on first call and reused afterwards.
     */
    public static DeviceLogic getInstance() {
        if (sInstance == null) {
            sInstance = new DeviceLogic();
        }

        return sInstance;
    }

    /**
     * Get the Timetables from the API
     *
     * @param context used context here
     * @return the List of timetables stored on the cloud service
     */
    public List<TimetableModel> getTimetables(Context context) throws Exception {
        return DeviceApiLogic.getInstance(context).getTimetables(context);
    }

    /**
     * Get the Timetables for one special device
     *
     * @param context used context here
     * @param macId MAC-Address of the device which we need timetables for
     * @return the List of timetables stored on the cloud service
     */
    public List<TimetableModel> getTimeTablesForDevice(Context context, String macId) throws  Exception {
        return DeviceApiLogic.getInstance(context).getTimeTablesForDevice(context, macId);
    }

    /**
     * Create or update a timetable, then mark the timetables for refresh
     *
     * @param context used context here
     * @param timetableModel model which should be created or updated
     * @return the List of timetables stored on the cloud service
     */
    public List<TimetableModel> saveTimetable(Context context, TimetableModel timetableModel) throws Exception {
        // If the API call throws, the refresh flag below is not set.
        List<TimetableModel> list =  DeviceApiLogic.getInstance(context).saveTimetables(context, timetableModel);
        // Only saving sets the refresh flag. Delete and activation changes return the new list but
        // leave the flag untouched.
        PreferenceStorage.getInstance(context).setRefreshTimetables(true);
        return list;
    }

    /**
     * Delete a timetable from the cloud service
     *
     * @param context used context here
     * @param timetableModel model which should be deleted
     * @return the List of timetables stored on the cloud service
     */
    public List<TimetableModel> deleteTimetable(Context context, TimetableModel timetableModel) throws Exception {
        return DeviceApiLogic.getInstance(context).deleteTimetable(context, timetableModel);
    }

    /**
     * Change the activation state for one timetable
     *
     * @param context used context here
     * @param timetableId the timetable id which should be changed
     * @param activation true -> timetable should be activated. false -> to deactivate
     * @return the List of timetables stored on the cloud service
     */
    public List<TimetableModel> setTimetableActive(Context context, String timetableId, boolean activation) throws Exception {
        return DeviceApiLogic.getInstance(context).setTimetablesActive(context, timetableId, activation);
    }

    /**
     * Change the activation state for all timetables
     *
     * @param context used context here
     * @param activation defines, if all timetables should be (de)activated
     * @return the new stored list of timetables on the cloud service
     */
    public List<TimetableModel> setAllTimetablesActive(Context context, boolean activation) throws Exception {
        return DeviceApiLogic.getInstance(context).setAllTimetablesActive(context, activation);
    }

    /**
     * Add a new device
     *
     * @param context used context here
     * @param deviceModel the device which should be added
     * @return a list of the current stored devices
     */
    public List<DeviceModel> addUnderBlanket(Context context, DeviceModel deviceModel) throws Exception {
        return DeviceApiLogic.getInstance(context).addUnderBlanket(context, deviceModel);
    }

    /**
     * Delete the device by the used mac address
     *
     * @param context used context here
     * @param macAddress mac address of the device which should be deleted
     * @return a list of the current stored devices
     */
    public List<DeviceModel> deleteUnderBlanket(Context context, String macAddress) throws Exception {
        return DeviceApiLogic.getInstance(context).removeUnderBlanket(context, macAddress);
    }

    /**
     * Update one device
     *
     * @param context used context here
     * @param deviceModel the changes for the device which should be modified
     * @return a list of the current stored devices
     */
    public List<DeviceModel> editUnderBlanket(Context context, EditDeviceModel deviceModel) throws Exception {
        return DeviceApiLogic.getInstance(context).editUnderBlanket(context, deviceModel);
    }

    /**
     * Sets the active device on the API. When the call was successful, persist the entered information into the preferences
     *  @param context used context here
     * @param deviceModel the device model which should be used
     */
    public boolean setCheckedUnderblanketId(Context context, DeviceModel deviceModel) throws Exception {
        // The API selects the device by its WLAN MAC id. Preferences change only when the API
        // reports success, so a failed call leaves the local selection as it was.
        boolean success = DeviceApiLogic.getInstance(context).setActiveDevice(context, deviceModel.getWlanMacId());
        if(success) {
            PreferenceStorage.getInstance(context).setCheckedUnderblanket(deviceModel);
        }
        return success;
    }

    /**
     * Fetch the status values of a device from the API
     *  @param context used context here
     * @param wlanMacId the device mac address, using to fetch the data
     * @return the status data of the device with the used mac address
     */
    public DeviceStatusModel getStatus(Context context, String wlanMacId) throws Exception {
        return DeviceApiLogic.getInstance(context).getStatus(context, wlanMacId);
    }

    /**
     * Return a list of all stored devices
     * @param context used context
     * @return the list of all stored devices on the cloud service
     */
    public List<DeviceModel> getDeviceList(Context context) throws Exception {
        return DeviceApiLogic.getInstance(context).getDeviceList(context);
    }

    /**
     * Apply the quickstart settings to a device
     *  @param context used context here
     * @param sendModel the complete quickstart model, used as body information
     * @return the new saved status data
     */
    public DeviceStatusModel applyQuickstart(Context context, DeviceQuickstartModel sendModel) throws Exception {
        return DeviceApiLogic.getInstance(context).applyQuickstart(context, sendModel);
    }

    /**
     * Download the statistic data of a device and convert it into metrics
     *
     *  @param context used context here
     * @param wlanMacId the used device mac address
     * @return the converted statistic data
     */
    public StatisticMetrics getStatisticData(Context context, String wlanMacId) throws Exception {
        // The raw API result is converted here, so callers always receive StatisticMetrics.
        return ModelConverter.convert(DeviceApiLogic.getInstance(context).getStatisticData(context, wlanMacId, 1825, 0));
    }

    /**
     * Persist the current tarif, then send it to the API for the checked device
     *  @param context used context here
     * @param tarif the current tarif which should be persist
     * @return false when no device is checked, otherwise the API result
     */
    public boolean setCurrentTarif(Context context, float tarif) throws Exception {
        // The tariff is persisted before the device check, so it is stored even when no device is
        // checked or the API call fails.
        PreferenceStorage.getInstance(context).setLastTarif(tarif);
        boolean success;
        // With no checked device, false is returned and no API call is made.
        if (PreferenceStorage.getInstance(context).getCheckedUnderblanket() != null){
            // The value is sent multiplied by 100: for example, a tariff of 0.25 is sent as 25.0.
            success = DeviceApiLogic.getInstance(context).setStatisticValue(context, tarif*100, PreferenceStorage.getInstance(context).getCheckedUnderblanket().getWlanMacId());
        } else {
            return false;
        }

        return success;
    }

    /**
     * set the firmware update status for the current used device
     *
     * @param context used context here
     * @param macId the current used device mac address
     * @param newStatus the new status
     * @return true -> when everything is fine
     */
    public boolean applyFirmwareUpdate(Context context, String macId, VersionModel newStatus) throws Exception {
        return DeviceApiLogic.getInstance(context).applyFirmwareUpdate(context, macId, newStatus);
    }
}
