/*
 * Reports push notification state to Analyst. On construction it compares the system notification
 * setting with the value last saved in "prefs_notifications". It logs push_status when they differ
 * or no status has been saved yet, then saves the new value. trackPushOpen logs a push_open event
 * built from the notification's fields.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import app.dj.analytics.Analyst;
import app.push.model.NotificationData;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import androidx.core.app.NotificationManagerCompat;

public final class PushTracker implements PushOpenListener {
    public final Analyst analyst;

    public PushTracker(final Context context, final Analyst analyst) {
        this.analyst = analyst;
        final SharedPreferences sharedPreferences = context.getSharedPreferences("prefs_notifications", 0);
        final boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        // The checked flag covers the first run, where the saved default of false would otherwise
        // hide a disabled setting and no event would be logged.
        final boolean checked = sharedPreferences.getBoolean("push_status_checked", false);
        // report the push status on the first run and whenever it changes
        if (enabled != sharedPreferences.getBoolean("push_status", false) || !checked) {
            final Map<String, String> statusMap = MapsKt.mapOf(new Pair<String, String>("push_on", String.valueOf(enabled)));
            analyst.logEvent("push_status", statusMap);
            // Both keys are written in one edit, and apply saves them asynchronously.
            sharedPreferences.edit().putBoolean("push_status_checked", true).putBoolean("push_status", enabled).apply();
        }
    }

    @Override
    public void trackPushOpen(final NotificationData notificationData) {
        // Null fields go into the map as null values. The type is sent as its value string, e.g.
        // SERVER as "server", so type must not be null.
        final Map<String, String> params = MapsKt.mapOf(new Pair<String, String>("type", notificationData.type.value), new Pair<String, String>("message_id", notificationData.pushId), new Pair<String, String>("picture_id", notificationData.picture), new Pair<String, String>("message_text", notificationData.text), new Pair<String, String>("flow", notificationData.flow));
        this.analyst.logEvent("push_open", params);
    }
}
