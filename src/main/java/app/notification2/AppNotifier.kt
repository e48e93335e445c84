/*
 * Shows and cancels system notifications keyed by a NotificationType's typeId. Both display paths,
 * a bare type or NotificationData with optional texts, first produce a NotificationInfo.
 * buildNotification turns that into a NotificationCompat builder, and the private display posts
 * it. Because typeId serves as both the notify ID and the PendingIntent request code, update
 * replaces and dismiss removes the same notification. On Android O and above, one channel keyed by
 * the app name resource is created before every build.
 */
package app.notification2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.annotation.ColorRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.notification.NotificationData
import app.notification.NotificationType
import app.notification.di.DjItNotificationDisplayer
import app.notification.model.ChannelInfo
import app.notification.model.NotificationInfo
import com.facebook.login.t_2
import com.dradario.djit.screens.main.MainActivity
import dj.mixer.music.pro.sound.effects.R

class AppNotifier(private val context: Context) : DjItNotificationDisplayer {

    /**
     * With only nameId set, descriptionId and soundRawRes are null, so the channel gets no
     * description and the builder falls back to Notification.DEFAULT_ALL.
     */
    private val channelInfo = ChannelInfo(R.string.app_name)

    /**
     * Fetched on first access; the !! throws if the system service lookup returns null.
     */
    private val notificationManager by lazy {
        ContextCompat.getSystemService<NotificationManager>(context, NotificationManager::class.java)!!
    }

    /**
     * Cancels by typeId, the same ID notify uses, so it removes whatever was posted for that type.
     */
    override fun dismiss(notification: NotificationType) {
        getNotificationManager().cancel(notification.typeId)
    }

    /**
     * Posting again under the same typeId replaces a shown notification for that type instead of
     * adding a second one.
     */
    override fun update(notificationData: NotificationData) {
        display(getNotification(notificationData))
    }

    /**
     * All texts come from string resources chosen per type; the subtitle stays null when t_2.K
     * returns null.
     */
    override fun display(notificationType: NotificationType) {
        display(
                NotificationInfo(
                        id = notificationType.typeId,
                        smallIconResId = R.drawable.ic_notification,
                        colorId = R.color.colorAccentA,
                        title = context.getString(t_2.L(notificationType)),
                        subTitle = t_2.K(notificationType)?.let { context.getString(it) },
                        body = context.getString(t_2.A(notificationType))
                )
        )
    }

    /**
     * Values present in the data take priority over resources: with title "X" and a null body, the
     * title is "X" and the body is read from resources. The color is always colorAccentA.
     */
    private fun getNotification(notificationData: NotificationData): NotificationInfo {
        val notificationType = notificationData.type

        // недостающие тексты берутся из ресурсов заголовка, подзаголовка и текста для типа уведомления
        @ColorRes val colorId = R.color.colorAccentA
        val title = notificationData.title ?: context.getString(t_2.L(notificationType))
        val subTitle =
                notificationData.subTitle ?: t_2.K(notificationType)?.let { context.getString(it) }
        val body = notificationData.body ?: context.getString(t_2.A(notificationType))

        return NotificationInfo(
                id = notificationType.typeId,
                smallIconResId = R.drawable.ic_notification,
                colorId = colorId,
                title = title,
                subTitle = subTitle,
                body = body
        )
    }

    /**
     * Builds a fresh notification each time and posts it under notificationInfo.id.
     */
    private fun display(notificationInfo: NotificationInfo) {
        getNotificationManager().notify(notificationInfo.id, buildNotification(notificationInfo).build())
    }

    private fun buildNotification(notificationInfo: NotificationInfo): NotificationCompat.Builder {
        // The channel ID is nameId as a decimal string, and the builder below must use that same
        // string or the notification has no matching channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    channelInfo.nameId.toString(),
                    context.getString(channelInfo.nameId),
                    NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = channelInfo.descriptionId?.let { context.getString(it) }

                channelInfo.soundRawRes?.apply {
                    setSound(getSoundUri(this), AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build())
                }
            }
            getNotificationManager().createNotificationChannel(channel)
        }

        // Must match the channel ID created above.
        val builder = NotificationCompat.Builder(context, channelInfo.nameId.toString())
        // при собственной мелодии стандартный звук не используется
        builder.setDefaults(channelInfo.soundRawRes?.let { Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS }
                ?: Notification.DEFAULT_ALL)
        builder.setSmallIcon(notificationInfo.smallIconResId)
        // The expanded text puts the subtitle on its own line: subtitle "A" and body "B" give
        // "A\nB".
        val text =
                if (notificationInfo.subTitle != null) notificationInfo.subTitle + "\n" + notificationInfo.body
                else notificationInfo.body
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
        builder.setContentTitle(notificationInfo.title)

        val notificationIntent = Intent(context, MainActivity::class.java)
        // The extra sent to the activity joins the parts with spaces: title "T", subtitle "A" and
        // body "B" give "T A B".
        val fullText =
                if (notificationInfo.subTitle != null) notificationInfo.title + " " + notificationInfo.subTitle + " " + notificationInfo.body
                else notificationInfo.title + " " + notificationInfo.body
        // Sends the icon's resource entry name, not its numeric ID, so with ic_notification the
        // extra is "ic_notification".
        val pictureId =
                context.getResources().getResourceEntryName(notificationInfo.smallIconResId)
        val idStr = notificationInfo.id.toString()
        notificationIntent.putExtra("idExtra", idStr)
        notificationIntent.putExtra("msgExtra", fullText)
        notificationIntent.putExtra("pictureExtra", pictureId)
        // NEW_TASK plus CLEAR_TOP starts MainActivity in a task and clears any activities stacked
        // above an existing instance.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The notification ID doubles as the request code, so each type keeps a separate
        // PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras. Below N only
        // FLAG_UPDATE_CURRENT is passed.
        val intent = PendingIntent.getActivity(
                context, notificationInfo.id, notificationIntent, (
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) 0 else
                    PendingIntent.FLAG_IMMUTABLE) or PendingIntent.FLAG_UPDATE_CURRENT
        )
        builder.setContentIntent(intent)
        // Tapping the notification removes it.
        builder.setAutoCancel(true)

        // изменение ID ресурса цвета на код цвета
        val colorID = notificationInfo.colorId
        if (colorID != null) {
            builder.setColor(t_2.m(context, colorID))
        }

        // если задано, покажем мелодию уведомления
        val soundRawRes = channelInfo.soundRawRes
        // On O and above the channel's sound applies; this builder sound covers earlier versions.
        if (soundRawRes != null) {
            builder.setSound(getSoundUri(soundRawRes))
        }

        return builder
    }

    /**
     * The JVM sees this accessor as requireNotificationManager; it returns the lazily fetched
     * manager.
     */
    @JvmName("requireNotificationManager")
    private fun getNotificationManager(): NotificationManager {
        return notificationManager
    }

    private fun getSoundUri(soundID: Int): Uri {
        return Uri.parse(StringBuilder("android.resource://")
                .append(context.getPackageName()).append('/').append(soundID).toString())
    }

}
