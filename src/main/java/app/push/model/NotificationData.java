/*
 * Serializable value describing one notification: its text, picture, push id, local or server
 * origin, and flow label. Equality, hash and string form cover all five fields and accept nulls,
 * so it can serve as a map key or be compared by content. PushTracker turns it into push_open
 * event parameters.
 */
package app.push.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationData implements Serializable {
    public final String text;
    public final String picture;
    public final String pushId;
    public final PushType type;
    public final String flow;

    public NotificationData(final String text, final String picture, final String pushId, final PushType type, final String flow) {
        this.text = text;
        this.picture = picture;
        this.pushId = pushId;
        this.type = type;
        this.flow = flow;
    }

    /**
     * Each field is compared with null-safe areEqual, and type compares by enum identity.
     */
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof NotificationData) {
                final NotificationData notificationData = (NotificationData)o;
                if (Intrinsics.areEqual(this.text, notificationData.text) && Intrinsics.areEqual(this.picture, notificationData.picture) && Intrinsics.areEqual(this.pushId, notificationData.pushId) && Intrinsics.areEqual(this.type, notificationData.type) && Intrinsics.areEqual(this.flow, notificationData.flow)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the five hashes with multiplier 31, using 0 for a null field. E.g. all fields null
     * gives 0, and only flow set gives flow.hashCode().
     */
    @Override
    public int hashCode() {
        final String text = this.text;
        int flowHash = 0;
        int textHash;
        if (text != null) {
            textHash = text.hashCode();
        }
        else {
            textHash = 0;
        }
        final String picture = this.picture;
        int pictureHash;
        if (picture != null) {
            pictureHash = picture.hashCode();
        }
        else {
            pictureHash = 0;
        }
        final String pushId = this.pushId;
        int pushIdHash;
        if (pushId != null) {
            pushIdHash = pushId.hashCode();
        }
        else {
            pushIdHash = 0;
        }
        final PushType type = this.type;
        int typeHash;
        if (type != null) {
            typeHash = type.hashCode();
        }
        else {
            typeHash = 0;
        }
        final String flow = this.flow;
        if (flow != null) {
            flowHash = flow.hashCode();
        }
        return ((((textHash * 31 + pictureHash) * 31 + pushIdHash) * 31 + typeHash) * 31) + flowHash;
    }

    /**
     * Produces NotificationData(text=..., picture=..., pushId=..., type=..., flow=...), printing
     * null for a missing field and the enum name for type.
     */
    @Override
    public String toString() {
        final StringBuilder withText = new StringBuilder().append("NotificationData(text=");
        final String text = this.text;
        final StringBuilder withPicture = withText.append(text).append(", picture=");
        final String picture = this.picture;
        final StringBuilder withPushId = withPicture.append(picture).append(", pushId=");
        final String pushId = this.pushId;
        final StringBuilder withType = withPushId.append(pushId).append(", type=");
        final PushType type = this.type;
        final StringBuilder withFlow = withType.append(type).append(", flow=");
        final String flow = this.flow;
        return withFlow.append(flow).append(")").toString();
    }

    /**
     * Origin of a notification. value is the string sent to analytics, e.g. LOCAL as "local".
     */
    public enum PushType
    {
        LOCAL("local"),
        SERVER("server");

        public final String value;

        private PushType(final String value) {
            this.value = value;
        }
    }
}
