/*
 * Handles OneSignal notification opens. It reports each open to the PushOpenListener as a server
 * push from the remote_push source, then brings the app forward.
 */
package app.push.handling

import android.app.ActivityManager
import android.app.Application
import android.content.Context.ACTIVITY_SERVICE
import app.push.PushOpenListener
import app.push.model.NotificationData
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

internal class PushTaskHandler(
    val app: Application,
    val logger: PushOpenListener
) : OneSignal.OSNotificationOpenedHandler {

    override fun notificationOpened(result: OSNotificationOpenedResult) {
        val data = result.notification
        val text = data.title + " " + data.body
        // A missing picture or notification id becomes an empty string, so NotificationData
        // receives non-null values.
        val imageUrl = data.bigPicture ?: ""
        val pushId = data.notificationId ?: ""
        logger.trackPushOpen(
            NotificationData(
                text,
                imageUrl,
                pushId,
                NotificationData.PushType.SERVER,
                SOURCE
            )
        )

        // bring the existing task to front, or launch the app if it has none
        val activityManager = app.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val appTasks = activityManager.appTasks
        // With no task, the package's launch intent starts the app; otherwise only the first
        // listed task is moved to the front, and no new activity is started.
        if (appTasks.isEmpty())
            app.startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName))
        else
            appTasks[0].moveToFront()
    }

    private companion object {
        private const val SOURCE = "remote_push"
    }
}
