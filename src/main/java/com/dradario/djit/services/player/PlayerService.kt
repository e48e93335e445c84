/*
 * Runs a background service that shows the active mixer deck's playback in a custom notification,
 * with a play/pause button and a tap that opens MainActivity. On creation it registers a
 * low-importance channel, binds the mixer once the DeckController is resolved, and wires the
 * injected PlayerPresenter's features through its binder into a watcher. That watcher posts or
 * cancels the notification. Button taps restart this service with an extra, which becomes a
 * PlayerAction fed back into the presenter.
 */
package com.dradario.djit.services.player

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_LOW
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.N
import android.os.Build.VERSION_CODES.O
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.audio2.DeckController
import app.track.model2.MixerSource
import app.track.model2.MixerSource.ControllerSource.ControllerA
import app.track.model2.MixerSource.ControllerSource.ControllerB
import app.deck.features.MixerFeatures
import app.player.flow.PlayerAction
import app.player.flow.ResetFlagConsumer
import app.player.flow.PlayerPresenter
import app.player.flow.PlayerStateConsumer
import app.player.flow.ActivePlayerStateSource
import app.player.flow.PlayerViewModel
import app.player.flow.PlayerViewModelSource
import com.dradario.djit.screens.main.MainActivity
import com.dradario.djit.services.BaseService
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import org.kodein.di.generic.instance
import s.f.a.e.d.a_2
import s.s.a.c

class PlayerService : BaseService() {

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "PLAYER"
        private const val KEY_BTN_PLAY = "KEY_BTN_PLAY"

        /**
         * The deck and the playing flag pick the button icon: ControllerA while playing gets
         * ic_pause_a, and ControllerB while paused gets ic_play_b. Any other MixerSource throws,
         * so callers may pass only those two controllers.
         */
        fun buildNotification(
                service: PlayerService,
                player: MixerSource,
                trackName: String,
                playing: Boolean
        ): Notification {
            val builder = NotificationCompat.Builder(service, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)

            val remoteViews = RemoteViews(service.packageName, R.layout.notification_player)
            remoteViews.setTextViewText(R.id.tvNotificationTrackTitle, trackName)
            val icon = when {
                player == ControllerA && playing -> R.drawable.ic_pause_a
                player == ControllerA && !playing -> R.drawable.ic_play_a
                player == ControllerB && playing -> R.drawable.ic_pause_b
                player == ControllerB && !playing -> R.drawable.ic_play_b
                else -> throw RuntimeException()
            }
            remoteViews.setImageViewResource(R.id.btnNotificationPlay, icon)

            // Below API level N this adds 0, so only FLAG_UPDATE_CURRENT is passed.
            val immutableFlag = if (SDK_INT < N) 0 else PendingIntent.FLAG_IMMUTABLE
            // The extra marks this start as a button tap for onStartCommand. Request code 0 with
            // FLAG_UPDATE_CURRENT makes each rebuilt notification reuse and update the same
            // pending intent.
            val intent = Intent(service, PlayerService::class.java).also { it.putExtra(KEY_BTN_PLAY, true) }
            remoteViews.setOnClickPendingIntent(
                R.id.btnNotificationPlay,
                PendingIntent.getService(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or immutableFlag)
            )
            builder.setCustomContentView(remoteViews)

            // CLEAR_TOP closes any activities above an existing MainActivity instead of stacking
            // another one.
            val mainIntent = Intent(service, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            builder.setContentIntent(
                PendingIntent.getActivity(service, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT or immutableFlag)
            )
            return builder.build()
        }

    }

    /** The notification manager, made on first use; the player flow's updaters post through it too. */
    internal val serviceContext: Lazy<NotificationManagerCompat> = lazy { NotificationManagerCompat.from(this) }
    /**
     * This delegates to serviceContext, so the manager is created only when a watcher first posts
     * or cancels.
     */
    private val notificationManager by serviceContext
    val audioFeaturesDependencies: MixerFeatures by instance<a_2, MixerFeatures>(fArg = { lifecycleRelay })
    val audio: DeckController by instance()
    private val ioScheduler: Scheduler by instance("io")
    private val mainScheduler: Scheduler by instance("main")
    private val bindings: PlayerPresenter by instance<a_2, PlayerPresenter>(fArg = { lifecycleRelay })
    /**
     * onStartCommand pushes button taps here, and the binder set up in onCreate delivers them to
     * PlayerStateConsumer.
     */
    private val events = c.create<PlayerAction>()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        // Notification channels exist only from API level O on. IMPORTANCE_LOW keeps the player
        // notification silent.
        if (SDK_INT >= O) {
            val mNotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelPlaying = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                getString(R.string.notification_channel_play),
                IMPORTANCE_LOW
            )
            mNotificationManager.createNotificationChannel(channelPlaying)
        }

        // The DeckController instance is resolved on the io scheduler, which keeps its
        // construction off the main thread. bindMixer then runs on the main scheduler, and the
        // subscription is disposed with the service.
        Single.fromCallable { audio }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .doOnSuccess { audioFeaturesDependencies.bindMixer() }
            .subscribe()
            .addTo(compositeDisposable)

        val view = consumerWatcher<PlayerViewModel> {
            // cancelAll removes every notification this app has posted once the player should be
            // hidden.
            watch(PlayerViewModel::shouldShowPlayer) { isVisible ->
                if (!isVisible) notificationManager.cancelAll()
            }
            // Selecting the whole model with an inequality check reposts notification id 1
            // whenever any field changes; for example, a flip of the playing flag swaps the icon.
            watch(
                { model: PlayerViewModel -> model },
                { previous: PlayerViewModel, current: PlayerViewModel -> previous != current }
            ) { model ->
                if (model.shouldShowPlayer) {
                    notificationManager.notify(
                        1,
                        buildNotification(this@PlayerService, model.deckPlayer, model.title, model.playing)
                    )
                }
            }
        }

        // Connects the player state, the notification view and the incoming events
        val playerBindings = bindings
        playerBindings.binder.bind(
            ActivePlayerStateSource(
                playerBindings.openFileFeatureA,
                playerBindings.openFileFeatureB,
                playerBindings.playButtonFeatureA,
                playerBindings.playButtonFeatureB
            ) to playerBindings.activeStateSubject
        )
        playerBindings.binder.bind(playerBindings.activeStateSubject to ResetFlagConsumer(playerBindings))
        // The view model combines the active state with the notification-visibility feature and
        // feeds the watcher built above.
        playerBindings.binder.bind(PlayerViewModelSource(playerBindings.activeStateSubject, playerBindings.shouldShowNotificationPlayerFeature) to view)
        playerBindings.binder.bind(events to PlayerStateConsumer(playerBindings))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only starts that carry KEY_BTN_PLAY set to true emit an event; a null intent or a plain
        // start does nothing.
        if (intent?.getBooleanExtra(KEY_BTN_PLAY, false) == true) {
            events.accept(PlayerAction.NoAction)
        }
        return super.onStartCommand(intent, flags, startId)
    }


}
