/*
 * Called with the name of the track being saved, or null when there is none. A name builds a
 * notification with u.j.b.k from the service and SAVE, titled with the saving_track string, and
 * puts the SaveService in the foreground under notification id 1. Null takes the service out of
 * the foreground and removes that notification.
 */
package app.save

import android.app.Notification
import com.dradario.djit.services.save.SaveService
import dj.mixer.music.pro.sound.effects.R

class SaveServiceNotifier(private val service: SaveService) : (String?) -> Unit {

    override fun invoke(savingName: String?) {
        if (savingName != null) {
            // Foreground notification with an indeterminate progress bar
            val builder = u.j.b.k(service, "SAVE")
            builder.setSmallIcon(R.drawable.ic_notification)
            builder.setContentTitle(service.getString(R.string.saving_track, savingName))
            builder.setProgress(0, 0, true)
            val notification: Notification = builder.build()
            service.startForeground(1, notification)
        } else {
            service.stopForeground(true)
        }
    }
}
