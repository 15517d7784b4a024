// Stand-in for the OneSignal push SDK: the real one calls its push server on the internet at start,
// which nothing here may do. It keeps what the app hands it and signs up for nothing.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public final class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    private static LOG_LEVEL logLevel = LOG_LEVEL.WARN;
    private static String appId;

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        logLevel = logCatLevel;
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    public static void promptForPushNotifications() {
        if (logLevel.compareTo(LOG_LEVEL.INFO) >= 0) {
            Log.i("OneSignal", "push sign-up asked for app " + appId + " (stand-in: no push server)");
        }
    }
}
