// Stand-in for the OneSignal SDK's com.onesignal.OneSignal: push service not rebuilt; accepts calls and keeps the app's opened handler;
// no push ever arrives, so a notification is opened only when a test's own call (userOpened) says the user tapped one.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private OneSignal() {
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    private static OSNotificationOpenedHandler openedHandler;

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    /** The user taps a received push: the SDK hands it to the app's opened handler, when one is set. */
    public static void userOpened(OSNotification notification) {
        if (openedHandler != null) openedHandler.notificationOpened(new OSNotificationOpenedResult(notification));
    }

    public static void unsubscribeWhenNotificationsAreDisabled(boolean set) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }
}
