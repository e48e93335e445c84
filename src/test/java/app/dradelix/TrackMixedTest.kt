package app.dradelix

import android.app.Application
import android.content.Context
import android.os.Looper
import academy.practice.track.PracticeTrackInfoCache
import app.audio.audioModule
import app.audio.data.zallatixDataModule
import app.audio2.DeckController
import app.deck.features.MixerFeatures
import app.downloads.storage.TrackCacheRepository
import app.downloads.storage.WaveformStorage
import app.player.event.OpenFileAction
import app.player.flow.playerModule
import app.track.model2.ScreenType
import app.track.model2.TrackFile
import app.zallatix.zallatixModule
import com.badoo.mvicore.binder.lifecycle.Lifecycle
import com.badoo.mvicore.binder.lifecycle.ManualLifecycle
import dj.catalog.DjCatalogService
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import playbutton.PlayButtonState
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Proxy

/**
 * The mixer as the player service binds it: two tracks of different tempo go into decks A and B,
 * both decks are started from their play buttons, and the mix detection reports the change with
 * the tempo gap of the two tracks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackMixedTest {

    @get:Rule
    val folder = TemporaryFolder()

    /** An ID3v2.3 tag with its TBPM frame, then ten seconds of a 128 kbit/s stream. */
    private fun writeMp3(name: String, bpm: Int): File {
        val text = byteArrayOf(0) + bpm.toString().toByteArray()
        val frame = "TBPM".toByteArray() + byteArrayOf(0, 0, 0, text.size.toByte(), 0, 0) + text
        val out = ByteArrayOutputStream()
        out.write("ID3".toByteArray() + byteArrayOf(3, 0, 0, 0, 0, 0, frame.size.toByte()))
        out.write(frame)
        out.write(ByteArray(160_000) { 0x55 })
        return folder.newFile(name).apply { writeBytes(out.toByteArray()) }
    }

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw AssertionError("${T::class.java.simpleName}.${method.name} called") } as T

    private fun kodein(app: Application) = Kodein {
        bind<Application>() with instance(app)
        bind<Context>() with instance(app)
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

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun bothDecksPlayingTwoTracksIsAMixWithTheirTempoGap() {
        val kodein = kodein(RuntimeEnvironment.getApplication()).direct
        val lifecycle = ManualLifecycle()
        val mixer = kodein.instance<com.badoo.mvicore.binder.lifecycle.Lifecycle, MixerFeatures>(arg = lifecycle)
        mixer.bindMixer()
        lifecycle.relay.onNext(Lifecycle.Event.BEGIN)
        val trackMixed = mixer.commonFeatures.trackMixedFeature
        val news = mutableListOf<TrackMixedEvent>()
        Observable.wrap(trackMixed.news).subscribe { news += it }

        mixer.aFeatures.openFileFeature.accept(OpenFileAction.Open(TrackFile("a", writeMp3("a.mp3", 120).path, TrackFile.TrackSource.LOCAL, null)))
        mixer.bFeature.openFileFeature.accept(OpenFileAction.Open(TrackFile("b", writeMp3("b.mp3", 126).path, TrackFile.TrackSource.LOCAL, null)))
        waitFor("both tracks to be analysed") {
            mixer.aFeatures.openFileFeature.state.bpmInfo != null && mixer.bFeature.openFileFeature.state.bpmInfo != null
        }
        assertEquals(120f, mixer.aFeatures.openFileFeature.state.bpmInfo!!.bpm)

        mixer.aFeatures.playButtonFeature.accept(PlayButtonState(playing = true))
        waitFor("deck A to play") { mixer.aFeatures.playFeature.state.playing }
        assertFalse(trackMixed.state.areBothPlayersPlaying)
        mixer.bFeature.playButtonFeature.accept(PlayButtonState(playing = true))
        waitFor("deck B to play") { mixer.bFeature.playFeature.state.playing }

        val engine = kodein.instance<DeckController>()
        assertTrue(engine.isPlaying(ScreenType.CONTROLLER_A) && engine.isPlaying(ScreenType.CONTROLLER_B))
        assertTrue(trackMixed.state.areBothPlayersPlaying)
        assertEquals(6f, trackMixed.state.bpmDifference)
        assertEquals(listOf<TrackMixedEvent>(TrackMixedEvent.MixChangedEvent), news)
    }
}
