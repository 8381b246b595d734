package io.swagger.client.api;

import io.swagger.client.model.BaseApiResponse;
import io.swagger.client.model.DeviceMetricResponse;
import io.swagger.client.model.DeviceMetricsBaseModel;
import io.swagger.client.model.DeviceQuickstartModel;
import io.swagger.client.model.DeviceRequestModel;
import io.swagger.client.model.DeviceStatus;
import io.swagger.client.model.DevicesResponse;
import io.swagger.client.model.EditDeviceModel;
import io.swagger.client.model.FirmwareRequestModel;
import io.swagger.client.model.RegisterDeviceModel;
import io.swagger.client.model.RequestTimeTable;
import io.swagger.client.model.TimeTablesResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths with a leading slash replace the base URL's path, while "api/v1/Device/Edit" and
 * "api/v1/Device/SetMetricsBaseValue" are resolved relative to it. Add and the timetable POST use
 * v2, all other calls v1.
 */
public interface DeviceApi {


    /**
     * Adds a new Device
     */
    @POST("/api/v2/Device/Add")
    Call<DevicesResponse> deviceAddDevice(@Body RegisterDeviceModel body);

    /**
     * Adds a timetable entry to a specified device
     * Use this method to add a timetable entry
     */
    @POST("/api/v2/Device/Timetable")
    Call<TimeTablesResponse> deviceAddTimeTableEntry(@Body RequestTimeTable body);

    /**
     * Deletes the timetable entry with the given id
     */
    @DELETE("/api/v1/Device/Timetable")
    Call<TimeTablesResponse> deviceAddTimeTableEntry_1(@Query("id") String id);

    /**
     * Requests a firmware update for the specified device
     */
    @POST("/api/v1/Device/ApplyFirmwareupdate")
    Call<Void> deviceApplyFirmware(@Body FirmwareRequestModel body);

    /**
     * Edits a single device
     */
    @PATCH("api/v1/Device/Edit")
    Call<DevicesResponse> deviceEditDevice(@Body EditDeviceModel body);

    /**
     * Requests the metrics for a specific device
     * Use count and skip to page through the list
     */
    @POST("/api/v1/Device/GetMetrics")
    Call<DeviceMetricResponse> deviceGetMetrics(@Body DeviceRequestModel body, @Query("count") int count, @Query("skip") int skip);


    /**
     * Gets the specific deviceTime tables
     */
    @GET("/api/v1/Device/SpecificTimeTable")
    Call<TimeTablesResponse> deviceGetSpecificTimeTables(@Query("model.id") String id);


    /**
     * Gets the status for a given device
     */
    @POST("/api/v1/Device/GetStatus")
    Call<DeviceStatus> deviceGetStatus(@Body DeviceRequestModel body);

    /**
     * Gets all timetables of the user
     */
    @GET("/api/v1/Device/Timetable")
    Call<TimeTablesResponse> deviceGetTimeTables();


    /**
     * Gets the list of devices
     */
    @GET("/api/v1/Device/List")
    Call<DevicesResponse> deviceList();

    /**
     * Quickstart for a device
     */
    @POST("/api/v1/Device/Quickstart")
    Call<DeviceStatus> deviceQuickstart(@Body DeviceQuickstartModel body);

    /**
     * Removes the given device
     */
    @PATCH("/api/v1/Device/Remove")
    Call<DevicesResponse> deviceRemoveDevice(@Body DeviceRequestModel body);

    /**
     * Sets the active device given by the serialnumber
     * Use this method to only set the given device as active!
     */
    @POST("/api/v1/Device/SetActiveDevice")
    Call<BaseApiResponse> deviceSetActiveDevice(@Body DeviceRequestModel body);

    /**
     * Sets all timetables active or inactive
     */
    @PATCH("/api/v1/Device/Timetable/all")
    Call<TimeTablesResponse> deviceSetAllTimetablesActive(@Query("isActive") boolean isActive);

    /**
     * Sets the base values for a device
     */
    @POST("api/v1/Device/SetMetricsBaseValue")
    Call<BaseApiResponse> deviceSetMetricsBaseValue(@Body DeviceMetricsBaseModel body);

    /**
     * Sets the given timetable to the active state, or deactives it
     * Use this method to set the given timetable entry to Active = TRUE/FALSE
     */
    @PATCH("/api/v1/Device/Timetable")
    Call<TimeTablesResponse> deviceSetTimetableActive(@Query("id") String id, @Query("isActive") boolean isActive);
}
