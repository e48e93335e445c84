// Stand-in for the OneSignal SDK's com.onesignal.OSNotification: the fields of a received push.
package com.onesignal;

/**
 * Unlike the SDK's class, which is filled from a push payload, this stub takes the four fields
 * from its caller.
 */
public class OSNotification {
    private final String notificationId;
    private final String title;
    private final String body;
    private final String bigPicture;

    public OSNotification(String notificationId, String title, String body, String bigPicture) {
        this.notificationId = notificationId;
        this.title = title;
        this.body = body;
        this.bigPicture = bigPicture;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getBigPicture() {
        return bigPicture;
    }
}
