/*
 * Runs as a service that cannot be bound and connects a save feature to user-visible output. On
 * creation it registers a low-importance notification channel on Android O and later. It then
 * binds the feature's states, mapped by SaveStateMapper, to a watcher that passes the saving name
 * to SaveServiceNotifier. It also binds the feature's news, mapped by SaveNewsHandler, to
 * SaveErrorConsumer.
 */
package com.dradario.djit.services.save

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import app.save.SaveComponent
import com.badoo.mvicore.binder.using
import app.save.SaveErrorConsumer
import app.save.SaveNewsHandler
import app.save.SaveServiceNotifier
import app.save.SaveStateMapper
import app.save.SaveViewModel
import app.save.SavingNameAccessor
import com.dradario.djit.services.BaseService
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance
import u.j.b.q

class SaveService : BaseService() {

    val pushPermissionChecker: NotificationManagerCompat by lazy { q.from(this) }

    /**
     * Resolved through Kodein with the service's lifecycleRelay as the argument.
     */
    private val bindings: SaveComponent by instance { this.lifecycleRelay }

    /**
     * Returning null means clients cannot bind to this service.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // NotificationChannel exists only from API 26; on older versions no channel is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "SAVE"
            val channel = NotificationChannel(channelId, getString(R.string.save), NotificationManager.IMPORTANCE_LOW)
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }

        bindings.let { component ->
            val notifyEffect = consumerWatcher<SaveViewModel> {
                watch(SavingNameAccessor::get, callback = SaveServiceNotifier(this@SaveService))
            }

            val errorHandler = SaveErrorConsumer(this)

            component.binder.bind(component.saveFeature to notifyEffect using SaveStateMapper)

            component.binder.bind(component.saveFeature.news to errorHandler using SaveNewsHandler)

        }

    }
}
