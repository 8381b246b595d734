/*
 * Maps between the generated API client models and the app's own logic models, in both directions.
 * Responses for devices, device status, timetables, usage metrics and app config become app
 * models, with most missing numbers and flags replaced by zero, false or empty values. App models
 * become request objects for device registration, timetables and firmware versions. The
 * registration and timetable requests also carry the default time zone's whole-hour offset and a
 * daylight-saving flag, both computed when the request is converted. Converting a device list also
 * writes the active device into PreferenceStorage, so that call changes shared stored state and is
 * not just a conversion.
 */
package de.obbetia.ubconnect.util;

import android.content.Context;

import de.obbetia.ubconnect.logic.models.AppConfigModel;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.logic.models.DeviceStatusModel;
import de.obbetia.ubconnect.logic.models.SettingsModel;
import de.obbetia.ubconnect.logic.models.StatisticDataDay;
import de.obbetia.ubconnect.logic.models.StatisticMetrics;
import de.obbetia.ubconnect.logic.models.TimetableModel;
import de.obbetia.ubconnect.logic.models.VersionModel;
import de.obbetia.ubconnect.persistence.PreferenceStorage;

import io.swagger.client.model.AppConfigResponse;
import io.swagger.client.model.BaseValueModel;
import io.swagger.client.model.BodySetting;
import io.swagger.client.model.DailyUbMetric;
import io.swagger.client.model.Device;
import io.swagger.client.model.DeviceMetricResponse;
import io.swagger.client.model.DeviceStatus;
import io.swagger.client.model.DevicesResponse;
import io.swagger.client.model.FeetSetting;
import io.swagger.client.model.RegisterDeviceModel;
import io.swagger.client.model.RequestTimeTable;
import io.swagger.client.model.ResponseTimeTable;
import io.swagger.client.model.TimeTablesResponse;
import io.swagger.client.model.Version;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class ModelConverter {

    private ModelConverter() {
    }

    /**
     * Converts all devices of the response; an active device is stored as the checked underblanket.
     */
    public static List<DeviceModel> convert(Context context, DevicesResponse devicesResponse) {
        // A response whose device list is null yields an empty list and stores nothing.
        List<DeviceModel> deviceModels = new ArrayList<>();
        List<Device> devices = devicesResponse.getDevices();
        if (devices != null) {
            for (Device device : devices) {
                boolean isDeviceActive = false;
                DeviceModel deviceModel = convert(device);
                // A null active flag counts as inactive, so that device is never stored as the
                // checked underblanket.
                if (device.getActive() != null) {
                    deviceModel.setChecked(device.getActive());
                    isDeviceActive = device.getActive();
                }
                // Each active device overwrites the stored choice, so if several are active, the
                // last one in the response order is the one kept.
                if (isDeviceActive) {
                    PreferenceStorage.getInstance(context).setCheckedUnderblanket(deviceModel);
                }
                deviceModels.add(deviceModel);
            }
        }
        return deviceModels;
    }

    public static RegisterDeviceModel convert(DeviceModel device) {
        RegisterDeviceModel registerDeviceModel = new RegisterDeviceModel();
        // The request id is the model's WLAN MAC id, while the Bluetooth MAC goes into its own
        // field.
        registerDeviceModel.setId(device.getWlanMacId());
        registerDeviceModel.setBtMac(device.getBluetoothMacId());
        registerDeviceModel.setTimeZoneOffset(getTimeZoneOffset());
        registerDeviceModel.setTimeZoneDst(isCountrySupportDST());
        registerDeviceModel.setName(device.getName());
        return registerDeviceModel;
    }

    private static Long getTimeZoneOffset() {
        DateTimeZone timezone = DateTimeZone.getDefault();
        DateTime now = DateTime.now();
        // The offset is in milliseconds and integer division truncates toward zero, so +5:30
        // (19,800,000 ms) gives 5 and -3:30 gives -3.
        return (long) (timezone.getOffset(now) / 1000 / 60 / 60);
    }

    private static boolean isCountrySupportDST() {
        Calendar calendar = Calendar.getInstance();
        // Only day and month are changed, so the year and time of day stay at now. The result is
        // true only if the default zone is in daylight time at that moment on 1 July.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, Calendar.JULY);
        return TimeZone.getDefault().inDaylightTime(calendar.getTime());
    }

    /**
     * Converts a device of the API into a device model.
     *
     * @param device {@link io.swagger.client.model.Device}
     * @return The returned {@link de.obbetia.ubconnect.logic.models.DeviceModel}
     */
    private static DeviceModel convert(Device device) {
        DeviceModel deviceModel = new DeviceModel(
                device.getName(),
                device.getId(),
                "",
                "",
                device.getRequiresUpdate(),
                device.getAvailableFirmware(),
                device.getDeviceFirmware()
        );
        if (device.getActive() != null) {
            deviceModel.setChecked(device.getActive());
        }
        return deviceModel;
    }

    /**
     * @param deviceStatus {@link io.swagger.client.model.DeviceStatus}
     * @return The returned {@link de.obbetia.ubconnect.logic.models.DeviceStatusModel}
     */
    public static DeviceStatusModel convert(DeviceStatus deviceStatus) {
        // Null fields become "", 0 or false, and a negative timer is clamped. For example, a timer
        // of -5 becomes 0, while 30 is kept.
        String id = deviceStatus.getId() == null ? "" : deviceStatus.getId();
        String name = deviceStatus.getName() == null ? "" : deviceStatus.getName();
        int bodySettings = deviceStatus.getBodySetting() == null ? 0 : deviceStatus.getBodySetting();
        int feetSettings = deviceStatus.getFeetSetting() == null ? 0 : deviceStatus.getFeetSetting();
        int heartBeat = deviceStatus.getHeartbeat() == null ? 0 : deviceStatus.getHeartbeat();
        boolean isActive = deviceStatus.getIsActive() != null && deviceStatus.getIsActive();
        int timer = deviceStatus.getTimer() == null || deviceStatus.getTimer() < 0 ? 0 : deviceStatus.getTimer();
        return new DeviceStatusModel(id, name, bodySettings, feetSettings, isActive, heartBeat, timer);
    }

    public static List<TimetableModel> convert(TimeTablesResponse timeTablesResponse) {
        List<TimetableModel> timetableModels = new ArrayList<>();
        // A null response or a null timetable list gives an empty list.
        if (timeTablesResponse != null) {
            List<ResponseTimeTable> timeTablesList = timeTablesResponse.getTimeTables();
            if (timeTablesList != null) {
                for (ResponseTimeTable timetable : timeTablesList) {
                    timetableModels.add(convert(timetable));
                }
            }
        }
        return timetableModels;
    }

    private static TimetableModel convert(ResponseTimeTable timeTable) {
        // The nested device goes through the private Device overload. Both settings lists are
        // iterated without a null check, so the response must carry them.
        return new TimetableModel(
                timeTable.getId(),
                convert(timeTable.getDevice()),
                timeTable.getActive(),
                timeTable.getActiveWeekdays(),
                convertFromBodySettings(timeTable.getBodySettings()),
                convertFromFeetSettings(timeTable.getFeetSettings())
        );
    }

    public static RequestTimeTable convertToRequestModel(TimetableModel timetableModel) {
        RequestTimeTable requestTableModel = new RequestTimeTable();
        requestTableModel.setId(timetableModel.getId());
        requestTableModel.setActiveWeekdays(timetableModel.getActiveWeekDays());
        // The timetable must have a device, and the WLAN MAC id of that device is sent as the
        // device id.
        requestTableModel.setDeviceId(timetableModel.getDevice().getWlanMacId());
        requestTableModel.setBodySettings(convertToBodySettings(timetableModel.getBodySettings()));
        requestTableModel.setFeetSettings(convertToFeetSettings(timetableModel.getFeetSettings()));
        // Offset and DST flag reflect the phone's zone at conversion time, not when the timetable
        // was created.
        requestTableModel.setTimeZoneDst(isCountrySupportDST());
        requestTableModel.setTimeZoneOffset(getTimeZoneOffset());
        return requestTableModel;
    }

    private static List<SettingsModel> convertFromBodySettings(List<BodySetting> bodySettings) {
        List<SettingsModel> settingsModelList = new ArrayList<>();
        // Each entry keeps its setting value, and its begin and end times are parsed from ISO 8601
        // strings by DateTimeUtils.
        for (BodySetting bodySetting : bodySettings) {
            settingsModelList.add(new SettingsModel(
                    bodySetting.getBodySettingValue(),
                    DateTimeUtils.convertFromISO8601(bodySetting.getBeginTime()),
                    DateTimeUtils.convertFromISO8601(bodySetting.getEndTime())));
        }
        return settingsModelList;
    }

    private static List<SettingsModel> convertFromFeetSettings(List<FeetSetting> feetSettings) {
        List<SettingsModel> settingsModelList = new ArrayList<>();
        for (FeetSetting feetSetting : feetSettings) {
            settingsModelList.add(new SettingsModel(
                    feetSetting.getFeetSettingValue(),
                    DateTimeUtils.convertFromISO8601(feetSetting.getBeginTime()),
                    DateTimeUtils.convertFromISO8601(feetSetting.getEndTime())));
        }
        return settingsModelList;
    }

    /**
     * This is the inverse of convertFromFeetSettings: the temperature level becomes the setting
     * value, and the start and end times are formatted to ISO 8601.
     */
    private static List<FeetSetting> convertToFeetSettings(List<SettingsModel> feetSettings) {
        List<FeetSetting> settingsModelList = new ArrayList<>();
        for (SettingsModel settingsModel : feetSettings) {
            FeetSetting feetSetting = new FeetSetting();
            feetSetting.setFeetSettingValue(settingsModel.getTemperatureLevel());
            feetSetting.setBeginTime(DateTimeUtils.convertLocalTimeToISO8601(settingsModel.getStartTime()));
            feetSetting.setEndTime(DateTimeUtils.convertLocalTimeToISO8601(settingsModel.getEndTime()));
            settingsModelList.add(feetSetting);
        }
        return settingsModelList;
    }

    /**
     * This is the body counterpart of convertToFeetSettings and builds the list the same way.
     */
    private static List<BodySetting> convertToBodySettings(List<SettingsModel> bodySettings) {
        List<BodySetting> settingsModelList = new ArrayList<>();
        for (SettingsModel settingsModel : bodySettings) {
            BodySetting bodySetting = new BodySetting();
            bodySetting.setBodySettingValue(settingsModel.getTemperatureLevel());
            bodySetting.setBeginTime(DateTimeUtils.convertLocalTimeToISO8601(settingsModel.getStartTime()));
            bodySetting.setEndTime(DateTimeUtils.convertLocalTimeToISO8601(settingsModel.getEndTime()));
            settingsModelList.add(bodySetting);
        }
        return settingsModelList;
    }

    public static StatisticMetrics convert(DeviceMetricResponse response) {
        List<StatisticDataDay> statisticDataDayList = new ArrayList<>();
        List<DailyUbMetric> daysEntryList = response.getDayEntries();
        if (daysEntryList != null) {
            for (DailyUbMetric dailyUbMetric : response.getDayEntries()) {
                // A null timestamp becomes epoch 0. Null or non-positive power and cost become 0.
                // Cost is divided by 100, so 250 becomes 2.5.
                long timeStamp = (dailyUbMetric.getTimeStamp() != null) ? dailyUbMetric.getTimeStamp() : 0;
                int kwh = (dailyUbMetric.getPowerConsumption() != null && dailyUbMetric.getPowerConsumption() > 0) ? dailyUbMetric.getPowerConsumption() : 0;
                double cost = (dailyUbMetric.getCost() != null && dailyUbMetric.getCost() > 0) ? dailyUbMetric.getCost() : 0;
                statisticDataDayList.add(new StatisticDataDay(new DateTime(timeStamp), kwh, cost / 100.0));
            }
        }

        // use the base value with the latest timestamp
        double localBase = 0.0;
        // Starting at 0 means only base values with a positive timestamp can win, and on equal
        // timestamps the first one is kept. For example, timestamps 10 and 20 pick the value at
        // 20. With no candidates the base stays 0.0. The list itself is iterated without a null
        // check.
        long time = 0;
        for (BaseValueModel baseModel : response.getBaseValues()) {
            if (time < baseModel.getTimestamp()) {
                time = baseModel.getTimestamp();
                localBase = baseModel.getBaseValue();
            }
        }

        // The base value is scaled by 100 like the daily cost, so 1200 becomes 12.0.
        return new StatisticMetrics(statisticDataDayList, localBase / 100.0);
    }

    public static AppConfigModel convert(AppConfigResponse appConfigResponse) {
        Version availableFirmwareVersion = appConfigResponse.getAvailableFirmwareVersion();
        // A missing firmware version gives a null VersionModel instead of an exception.
        VersionModel availableFirmwareVersionModel =
                (availableFirmwareVersion != null) ?
                        new VersionModel(availableFirmwareVersion.getMajor(),
                                availableFirmwareVersion.getMinor(),
                                availableFirmwareVersion.getBuild(),
                                availableFirmwareVersion.getRevision(),
                                availableFirmwareVersion.getMajorRevision(),
                                availableFirmwareVersion.getMinorRevision()) : null;
        // The minimum Android version and the API base address are passed through unchanged.
        return new AppConfigModel(appConfigResponse.getAndroidMinversion(), availableFirmwareVersionModel,
                appConfigResponse.getUnderblanketApiBaseAdress());
    }

    public static Version convertToRequestModel(VersionModel version) {
        // Copies build, major, minor and the major and minor revision fields into a new API
        // Version.
        Version convertedVersion = new Version();
        convertedVersion.setBuild(version.getBuild());
        convertedVersion.setMajor(version.getMajor());
        convertedVersion.setMajorRevision(version.getMajorRevision());
        convertedVersion.setMinor(version.getMinor());
        convertedVersion.setMinorRevision(version.getMinorRevision());
        return convertedVersion;
    }

}
