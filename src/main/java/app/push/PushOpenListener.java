/*
 * Callback for a notification being opened, given that notification's data.
 */
package app.push;

import app.push.model.NotificationData;

public interface PushOpenListener {
    void trackPushOpen(final NotificationData notificationData);
}
