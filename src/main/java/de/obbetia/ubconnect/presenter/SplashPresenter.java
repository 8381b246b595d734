/*
 * Runs the splash-screen checks: on start it fetches the app configuration, stores the API base
 * address from it in preferences, and reports whether the installed version meets the configured
 * minimum. A separate call reports login and registered devices, judged by whether the device list
 * request succeeds and whether the list it returns is empty. Results go to the listener, which is
 * cleared on destroy so that late background replies reach no one.
 */
package de.obbetia.ubconnect.presenter;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.obbetia.ubconnect.BuildConfig;
import de.obbetia.ubconnect.logic.AppConfigLogic;
import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.persistence.PreferenceStorage;

import java.util.ArrayList;
import java.util.List;

public class SplashPresenter extends MVPPresenter {

    private static final int CHECK_APP_VERSION_LOADER_ID = 0;
    private static final int BLANKETS_LOADER_ID = 2;

    private SplashActionListener mActionListener;

    public SplashPresenter(SplashActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen repeats the version check.
        getAppConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Late replies after this find a null listener and report nothing, though the config
        // callback still stores the base address.
        mActionListener = null;
    }

    public void getAppConfig() {
        doInBackground(CHECK_APP_VERSION_LOADER_ID, () -> AppConfigLogic.getInstance().getAppConfig(getContext()))
                .addOnSuccess(appConfig -> {
                    // Stored whatever the version check decides, and before it runs.
                    PreferenceStorage.getInstance(getContext()).setBaseApiUrl(appConfig.getUnderblanketApiBaseAdress());

                    if (mActionListener != null) {
                        boolean correctVersion = checkVersionName(appConfig.getMinVersion());
                        mActionListener.onVersionChecked(correctVersion, appConfig.getMinVersion());
                    }

                })
                .addOnError(throwable -> {
                    if (mActionListener != null) {
                        mActionListener.onGetAppConfigFailed();
                    }
                }).execute();
    }

    /**
     * The minimum version must not be above the app's version name: the parts compare in order, the
     * first differing part deciding. For example, for 1.7.2, "1.7.2", "1.6.5" and "1.7" pass and "1.8"
     * fails.
     */
    private boolean checkVersionName(String apiResponse) {
        String currentVersionString = BuildConfig.VERSION_NAME;
        List<Integer> apiResponseList = extractVersionName(apiResponse);
        List<Integer> currentVersionList = extractVersionName(currentVersionString);

        for (int i = 0; i < Math.min(apiResponseList.size(), currentVersionList.size()); i++) {
            if (!apiResponseList.get(i).equals(currentVersionList.get(i))) {
                return apiResponseList.get(i) < currentVersionList.get(i);
            }
        }

        // All shared parts are equal at this point. The check passes when the minimum has no extra
        // parts or its last part is 0: for current 1.7, a minimum of 1.7.0 passes and 1.7.1 fails,
        // and an empty minimum list also passes.
        return !(apiResponseList.size() > currentVersionList.size()) || apiResponseList.get(apiResponseList.size() - 1) == 0;
    }

    /**
     * Splits on dots into integers, stopping at the first part that is not a plain integer and
     * returning the parts read so far: "1.7.2" gives [1, 7, 2], "1.7.2-rc" gives [1, 7], "1..2"
     * gives [1], and an empty string gives an empty list.
     */
    private List<Integer> extractVersionName(String version) {
        List<Integer> versions = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        String character;

        for (int i = 0; i < version.length(); i++) {
            character = String.valueOf(version.charAt(i));

            if (character.equals(".")) {
                try {
                    versions.add(Integer.valueOf(sb.toString()));
                    sb = new StringBuilder();
                } catch (NumberFormatException e) {
                    return versions;
                }
            } else {
                sb.append(version.charAt(i));
            }

            // The last part has no trailing dot, so it is parsed at the final character; a
            // trailing dot leaves an empty builder, which fails to parse and is dropped.
            if (i == version.length() - 1) {
                try {
                    versions.add(Integer.valueOf(sb.toString()));
                } catch (NumberFormatException e) {
                    return versions;
                }
            }

        }

        return versions;

    }

    /**
     * Uses the device list request as the login probe: any error reports not logged in, and
     * success reports logged in plus whether the list is non-empty.
     */
    public void checkIfUnderblanketsAlreadyRegistered() {
        doInBackground(BLANKETS_LOADER_ID, () -> DeviceLogic.getInstance().getDeviceList(getContext()))
                .addOnSuccess(devices -> {
                    if (devices.isEmpty()) {
                        if (mActionListener != null) {
                            mActionListener.onLoginChecked(true, false);
                        }
                    } else {
                        if (mActionListener != null) {
                            mActionListener.onLoginChecked(true, true);
                        }
                    }
                }).addOnError(throwable -> {
                    if (mActionListener != null) {
                        mActionListener.onLoginChecked(false, false);
                    }
                }).execute();
    }

    public interface SplashActionListener {
        void onVersionChecked(boolean correctVersion, String version);
        void onGetAppConfigFailed();
        void onLoginChecked(boolean loginSuccess, boolean hasDevices);
    }
}
