/*
 * Runs PlayerService inside a trimmed Kodein container and checks that its notification follows
 * deck A's playback. PlayerTestApp binds the io and main schedulers, throwing proxies for four
 * dependencies, and the audio and player modules. The test opens a generated mp3 on deck A,
 * presses play, and waits for notification 1 on the PLAYER channel. It then sends the service the
 * play-button extra and waits for the deck to pause.
 */
package com.dradario.djit.services.player

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import academy.practice.track.PracticeTrackInfoCache
import app.audio.audioModule
import app.audio.data.zallatixDataModule
import app.audio2.DeckController
import app.deck.features.TwoDecks
import app.downloads.storage.TrackCacheRepository
import app.downloads.storage.WaveformStorage
import app.player.event.OpenFileAction
import app.player.event.PlayerEventSource
import app.player.flow.playerModule
import app.track.model2.ScreenType
import app.track.model2.TrackFile
import app.zallatix.zallatixModule
import dj.catalog.DjCatalogService
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import playbutton.PlayButtonFeature
import playbutton.PlayButtonState
import java.io.File
import java.lang.reflect.Proxy

/** The app's container as far as the player service needs it. */
class PlayerTestApp : Application(), KodeinAware {
    /**
     * Builds a dynamic proxy for interface T whose every method throws an AssertionError naming
     * the type and method. A binding the player path must not touch therefore fails the test
     * loudly if reached. T must be an interface for Proxy to accept it.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw AssertionError("${T::class.java.simpleName}.${method.name} called") } as T

    /**
     * Kodein.lazy builds the container on first access to kodein, once the Application instance
     * exists to hand to androidXModule.
     */
    override val kodein = Kodein.lazy {
        import(androidXModule(this@PlayerTestApp))
        bind<Scheduler>(tag = "io") with instance(Schedulers.io())
        bind<Scheduler>(tag = "main") with instance(AndroidSchedulers.mainThread())
        bind<DjCatalogService>() with instance(unused<DjCatalogService>())
        bind<WaveformStorage>() with instance(unused<WaveformStorage>())
        bind<TrackCacheRepository>() with instance(unused<TrackCacheRepository>())
        bind<PracticeTrackInfoCache>() with instance(unused<PracticeTrackInfoCache>())
        import(zallatixDataModule)
        import(zallatixModule)
        import(audioModule)
        import(playerModule)
    }
}

/**
 * The player service, started as the manifest declares it, shows the playing deck in its
 * notification; the notification's button pauses the deck.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayerTestApp::class)
class PlayerServiceTest {

    @Test
    fun theNotificationShowsThePlayingDeckAndItsButtonPausesIt() {
        val app = RuntimeEnvironment.getApplication() as PlayerTestApp
        val kodein = app.kodein.direct
        // The service is created but given no start command here; the later startCommand carries
        // the button extra.
        val controller = Robolectric.buildService(PlayerService::class.java).create()
        // Deck-scoped objects are fetched with the ScreenType as the Kodein argument, so the event
        // source, play button and engine checks all concern CONTROLLER_A.
        val deckA = kodein.instance<ScreenType, PlayerEventSource>(arg = ScreenType.CONTROLLER_A)
        val track = TwoDecks.writeMp3(File(app.cacheDir, "a.mp3"), 120)
        deckA.accept(OpenFileAction.Open(TrackFile("a", track.path, TrackFile.TrackSource.LOCAL, null)))
        TwoDecks.waitFor("the track to open") { deckA.state.opened }

        kodein.instance<ScreenType, PlayButtonFeature>(arg = ScreenType.CONTROLLER_A).accept(PlayButtonState(playing = true))
        val engine = kodein.instance<DeckController>()
        TwoDecks.waitFor("deck A to play") { engine.isPlaying(ScreenType.CONTROLLER_A) }
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        TwoDecks.waitFor("the player notification") { notifications.getNotification(1) != null }
        assertEquals("PLAYER", notifications.getNotification(1).channelId)

        // startCommand(0, 1) passes flags 0 and start id 1 with an intent whose KEY_BTN_PLAY extra
        // is true; the test expects this to pause the playing deck.
        controller.withIntent(Intent(app, PlayerService::class.java).putExtra("KEY_BTN_PLAY", true)).startCommand(0, 1)
        TwoDecks.waitFor("deck A to pause") { !engine.isPlaying(ScreenType.CONTROLLER_A) }
        // Idling the main looper lets posted notification updates run before the final checks,
        // which still expect notification 1 to exist.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(engine.isPlaying(ScreenType.CONTROLLER_A))
        assertTrue(notifications.getNotification(1) != null)
    }
}
