/*
 * Stand-in for Bugly's CrashReport, the client of a remote crash-reporting service, written from
 * this app's calls (HomeFragment.initBuyly): setUserId, setAppVersion, initCrashReport with a
 * UserStrategy (device id, device model, package name, app version, crash callback) and the
 * CrashHandleCallback it carries. The service cannot be reached from here, so nothing is sent:
 * the values are kept and the set-up is logged.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class CrashReport {

    private static final String TAG = "CrashReport";

    private static String sUserId;
    private static String sAppVersion;
    private static UserStrategy sStrategy;

    private CrashReport() {
    }

    public static void setUserId(String userId) {
        sUserId = userId;
    }

    public static void setAppVersion(Context context, String version) {
        sAppVersion = version;
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        sStrategy = strategy;
        Log.i(TAG, "crash reporting set up for app " + appId + ", user " + sUserId + ", version " + sAppVersion
                + (strategy == null ? "" : ", device " + strategy.deviceId + " (" + strategy.deviceModel + ")")
                + "; no reports leave this machine");
    }

    /** What the app tells the service about itself and the device. */
    public static class UserStrategy {
        private String deviceId;
        private String deviceModel;
        private String appPackageName;
        private String appVersion;
        private CrashHandleCallback crashHandleCallback;

        public UserStrategy(Context context) {
        }

        public void setDeviceID(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setCrashHandleCallback(CrashHandleCallback crashHandleCallback) {
            this.crashHandleCallback = crashHandleCallback;
        }
    }

    /** Told when a crash is being handled; the map it returns is extra data for the report. */
    public static class CrashHandleCallback {
        public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage,
                                                      String errorStack) {
            return null;
        }
    }
}
