// Stand-in for the OneSignal SDK's com.onesignal.OSNotificationOpenedResult.
package com.onesignal;

/**
 * The SDK's result also carries the tap action; this stub holds only the notification.
 */
public class OSNotificationOpenedResult {
    private final OSNotification notification;

    public OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
