/*
 * Wraps the authenticated device endpoints: device list and status, adding, removing and editing
 * devices, quickstart, the active device, timetables, metrics and firmware updates. Each method
 * first builds a request model where one is needed and wraps the generated call with
 * RequestHeaderHelper.addAuthHeader. It then executes the call synchronously and throws an
 * ApiException with the HTTP code and message on failure. On success it converts the body with
 * ModelConverter or returns true. Calls that change devices return the device list from their
 * response, and timetable calls return the timetable list. The shared instance gets its base URL
 * and language once, on the first getInstance call.
 */
package de.obbetia.ubconnect.network;

import android.content.Context;

import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.logic.models.DeviceStatusModel;
import de.obbetia.ubconnect.logic.models.TimetableModel;
import de.obbetia.ubconnect.logic.models.VersionModel;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.util.ApiException;
import de.obbetia.ubconnect.util.ModelConverter;
import de.obbetia.ubconnect.util.RequestHeaderHelper;

import io.swagger.client.ServiceGenerator;
import io.swagger.client.api.DeviceApi;
import io.swagger.client.model.BaseApiResponse;
import io.swagger.client.model.DeviceMetricResponse;
import io.swagger.client.model.DeviceMetricsBaseModel;
import io.swagger.client.model.DeviceQuickstartModel;
import io.swagger.client.model.DeviceRequestModel;
import io.swagger.client.model.DeviceStatus;
import io.swagger.client.model.DevicesResponse;
import io.swagger.client.model.EditDeviceModel;
import io.swagger.client.model.FirmwareRequestModel;
import io.swagger.client.model.RequestTimeTable;
import io.swagger.client.model.TimeTablesResponse;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class DeviceApiLogic {
    private static DeviceApiLogic sInstance;
    /**
     * Built once in the constructor, so the base URL and language stay the same for the life of
     * the instance.
     */
    private final DeviceApi mService;

    /**
     * Access to DeviceApiLogic, create/load only once.
     */
    public static DeviceApiLogic getInstance(Context context) {
        // The context matters only on the first call; later contexts are ignored.
        if (sInstance == null) {
            sInstance = new DeviceApiLogic(context);
        }

        return sInstance;
    }

    /**
     * Use getInstance()
     */
    private DeviceApiLogic(Context context) {

        // Determine API language
        String language = "en";
        // Same language choice as the other API wrappers: one of five codes matching the device
        // language, otherwise "en".
        final String[] countries = {"de", "es", "fr", "it", "nl"};
        for (String country : countries) {
            if (Locale.getDefault().getLanguage().equals(new Locale(country).getLanguage())) {
                language = country;
            }
        }

        mService = ServiceGenerator.createService(DeviceApi.class, PreferenceStorage.getInstance(context)
                .getBaseApiUrl(), language);
    }

    /**
     * The device id travels in a request model in the body, not in the path.
     */
    public DeviceStatusModel getStatus(Context context, String id) throws Exception {
        DeviceRequestModel requestModel = new DeviceRequestModel();
        requestModel.setId(id);

        // Only the wrapped call is executed, so the auth header added from the context is sent.
        Call<DeviceStatus> status = RequestHeaderHelper.addAuthHeader(context,
                mService.deviceGetStatus(requestModel));

        Response<DeviceStatus> response = status.execute();

        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        // The one-argument convert maps the API DeviceStatus to the app's DeviceStatusModel.
        return ModelConverter.convert(response.body());
    }

    public List<DeviceModel> getDeviceList(Context context) throws Exception {
        Call<DevicesResponse> list = RequestHeaderHelper.addAuthHeader(context,
                mService.deviceList());

        Response<DevicesResponse> response = list.execute();

        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        // This convert overload also takes the context to turn the response into a list of
        // DeviceModel.
        return ModelConverter.convert(context, response.body());
    }

    /**
     * The app model is converted to the API model before sending. The result is the device list
     * returned by the server after the add.
     */
    public List<DeviceModel> addUnderBlanket(Context context, DeviceModel model) throws Exception {
        Call<DevicesResponse> add = RequestHeaderHelper.addAuthHeader(context,
                mService.deviceAddDevice(ModelConverter.convert(model)));

        Response<DevicesResponse> response = add.execute();
        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        return ModelConverter.convert(context, response.body());
    }

    /**
     * Only the id is sent. The response list is converted the same way as for getDeviceList.
     */
    public List<DeviceModel> removeUnderBlanket(Context context, String deviceId) throws Exception {
        DeviceRequestModel model = new DeviceRequestModel();
        model.setId(deviceId);

        Call<DevicesResponse> removeCall = RequestHeaderHelper.addAuthHeader(context,
                mService.deviceRemoveDevice(model));

        Response<DevicesResponse> response = removeCall.execute();
        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        return ModelConverter.convert(context, response.body());
    }

    /**
     * The EditDeviceModel is already an API model and is passed straight through without
     * conversion.
     */
    public List<DeviceModel> editUnderBlanket(Context context, EditDeviceModel editModel) throws Exception {
        Call<DevicesResponse> edit = RequestHeaderHelper.addAuthHeader(context,
                mService.deviceEditDevice(editModel));

        Response<DevicesResponse> response = edit.execute();
        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        return ModelConverter.convert(context, response.body());
    }

    /**
     * The quickstart model is sent as given. The returned status is converted like the one from
     * getStatus.
     */
    public DeviceStatusModel applyQuickstart(Context context, DeviceQuickstartModel startProgram) throws Exception {
        Call<DeviceStatus> quickstart = RequestHeaderHelper.addAuthHeader(context,
                mService.deviceQuickstart(startProgram));

        Response<DeviceStatus> response = quickstart.execute();
        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        return ModelConverter.convert(response.body());
    }

    /**
     * Returns true on success and never false; any failure arrives as an ApiException.
     */
    public Boolean setActiveDevice(Context context, String id) throws Exception {
        DeviceRequestModel model = new DeviceRequestModel();
        model.setId(id);

        Call<BaseApiResponse> activeDevice = RequestHeaderHelper.addAuthHeader(context,
                mService.deviceSetActiveDevice(model));

        Response<BaseApiResponse> response = activeDevice.execute();

        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        return true;
    }

    /**
     * Fetches timetables without naming a device, unlike getTimeTablesForDevice, which passes the
     * device id as its own argument.
     */
    public List<TimetableModel> getTimetables(Context context) throws Exception {
        Call<TimeTablesResponse> timeTable = RequestHeaderHelper.addAuthHeader(context,
                mService.deviceGetTimeTables());

        Response<TimeTablesResponse> response = timeTable.execute();

        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        return ModelConverter.convert(response.body());
    }

    public List<TimetableModel> getTimeTablesForDevice(Context context, String deviceId) throws Exception {
        Call<TimeTablesResponse> timeTables =
                RequestHeaderHelper.addAuthHeader(context,
                        mService.deviceGetSpecificTimeTables(deviceId));

        Response<TimeTablesResponse> response = timeTables.execute();

        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        return ModelConverter.convert(response.body());
    }

    /**
     * The timetable is converted to a RequestTimeTable first. The response is the timetable list
     * after the save.
     */
    public List<TimetableModel> saveTimetables(Context context, TimetableModel selectedTimetable) throws Exception {
        RequestTimeTable convertedModel = ModelConverter.convertToRequestModel(selectedTimetable);

        Call<TimeTablesResponse> timeTable = RequestHeaderHelper.addAuthHeader(context,
                mService.deviceAddTimeTableEntry(convertedModel));

        Response<TimeTablesResponse> response = timeTable.execute();

        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        return ModelConverter.convert(response.body());
    }

    /**
     * Only the timetable's id is sent, through deviceAddTimeTableEntry_1. The returned list is
     * converted like the others.
     */
    public List<TimetableModel> deleteTimetable(Context context, TimetableModel timeTable) throws Exception {
        Call<TimeTablesResponse> deleteCall = RequestHeaderHelper.addAuthHeader(context,
                mService.deviceAddTimeTableEntry_1(timeTable.getId()));

        Response<TimeTablesResponse> response = deleteCall.execute();

        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        return ModelConverter.convert(response.body());
    }

    /**
     * The id and the flag are passed as separate arguments to the generated method, not in a body
     * model.
     */
    public List<TimetableModel> setTimetablesActive(Context context, String timetableId, boolean isActive)
            throws Exception {
        Call<TimeTablesResponse> timeTable = RequestHeaderHelper.addAuthHeader(context,
                mService.deviceSetTimetableActive(timetableId, isActive));

        Response<TimeTablesResponse> response = timeTable.execute();

        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        return ModelConverter.convert(response.body());
    }

    /**
     * One flag is applied to all timetables in a single request.
     */
    public List<TimetableModel> setAllTimetablesActive(Context context, boolean isActive) throws Exception {
        Call<TimeTablesResponse> timeTable = RequestHeaderHelper.addAuthHeader(context,
                mService.deviceSetAllTimetablesActive(isActive));

        Response<TimeTablesResponse> response = timeTable.execute();

        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        return ModelConverter.convert(response.body());
    }

    /**
     * count and skip are passed through unchanged. The raw response is returned without going
     * through ModelConverter.
     */
    public DeviceMetricResponse getStatisticData(Context context, String deviceId, int count, int skip) throws Exception {
        // The id goes in the body model, while count and skip are passed as separate arguments.
        DeviceRequestModel model = new DeviceRequestModel();
        model.setId(deviceId);

        Call<DeviceMetricResponse> metrics = RequestHeaderHelper.addAuthHeader(context,
                mService.deviceGetMetrics(model, count, skip));

        Response<DeviceMetricResponse> response = metrics.execute();

        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        return response.body();
    }

    /**
     * The parameter order here is value then device id, the reverse of the other methods that take
     * the id first.
     */
    public Boolean setStatisticValue(Context context, float baseValue, String deviceId) throws Exception {
        DeviceMetricsBaseModel model = new DeviceMetricsBaseModel();
        model.setId(deviceId);
        model.setBaseValue(baseValue);

        Call<BaseApiResponse> baseValueCall = RequestHeaderHelper.addAuthHeader(context,
                mService.deviceSetMetricsBaseValue(model));

        Response<BaseApiResponse> response = baseValueCall.execute();

        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        return true;
    }

    /**
     * The request carries the device id and the version converted by convertToRequestModel.
     * Because the call is typed Void, no body is read and the status alone decides the outcome.
     */
    public Boolean applyFirmwareUpdate(Context context, String deviceId, VersionModel model)
            throws Exception {
        FirmwareRequestModel requestModel = new FirmwareRequestModel();
        requestModel.setId(deviceId);
        requestModel.setCurrentFirmware(ModelConverter.convertToRequestModel(model));

        Call<Void> apply = RequestHeaderHelper.addAuthHeader(context,
                mService.deviceApplyFirmware(requestModel));

        Response<Void> response = apply.execute();

        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        return true;
    }

}
