// Stand-in for the OneSignal SDK's com.onesignal.OneSignal: push service not rebuilt; accepts calls, keeps nothing, so no notification is ever opened.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private OneSignal() {
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
    }

    public static void unsubscribeWhenNotificationsAreDisabled(boolean set) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }
}
