/*
 * Builds the mixer's two decks for a Robolectric test from the app's own dependency modules, then
 * opens a generated MP3 with a given tempo tag in each and blocks until both report tempo info.
 * MixerFeatures comes from the Kodein graph with a manual lifecycle that the constructor starts.
 * Tests reach the decks through a and b, and share waitFor, which polls a condition while draining
 * the main looper.
 */
package app.deck.features

import android.app.Application
import android.content.Context
import android.os.Looper
import academy.practice.track.PracticeTrackInfoCache
import app.audio.audioModule
import app.audio.data.zallatixDataModule
import app.downloads.storage.TrackCacheRepository
import app.downloads.storage.WaveformStorage
import app.player.event.OpenFileAction
import app.player.flow.playerModule
import app.track.model2.TrackFile
import app.zallatix.zallatixModule
import com.badoo.mvicore.binder.lifecycle.Lifecycle
import com.badoo.mvicore.binder.lifecycle.ManualLifecycle
import dj.catalog.DjCatalogService
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertTrue
import org.kodein.di.DKodein
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Proxy

/**
 * The two decks as the player service binds them (playerModule's MixerFeatures over audioModule),
 * with a track of the given tempo opened and analysed in each deck.
 */
class TwoDecks(app: Application, folder: File, bpmA: Int, bpmB: Int) {

    val kodein: DKodein = Kodein {
        bind<Application>() with instance(app)
        bind<Context>() with instance(app)
        // Work sent to the main scheduler runs on Robolectric's main looper, which only moves when
        // waitFor idles it.
        bind<Scheduler>(tag = "io") with instance(Schedulers.io())
        bind<Scheduler>(tag = "main") with instance(AndroidSchedulers.mainThread())
        // Each of these four bindings is a proxy that throws AssertionError on any method,
        // toString and hashCode included, so a deck touching one fails the test with the method's
        // name.
        bind<DjCatalogService>() with instance(unused<DjCatalogService>())
        bind<WaveformStorage>() with instance(unused<WaveformStorage>())
        bind<TrackCacheRepository>() with instance(unused<TrackCacheRepository>())
        bind<PracticeTrackInfoCache>() with instance(unused<PracticeTrackInfoCache>())
        import(zallatixDataModule)
        import(zallatixModule)
        import(audioModule)
        import(playerModule)
    }.direct

    val mixer: MixerFeatures = ManualLifecycle().let { lifecycle ->
        kodein.instance<Lifecycle, MixerFeatures>(arg = lifecycle).also {
            it.bindMixer()
            // bindMixer runs before BEGIN is emitted, so its bindings exist when the lifecycle
            // starts.
            lifecycle.relay.onNext(Lifecycle.Event.BEGIN)
        }
    }
    val a = mixer.aFeatures
    val b = mixer.bFeature

    init {
        a.openFileFeature.accept(OpenFileAction.Open(TrackFile("a", writeMp3(File(folder, "a.mp3"), bpmA).path, TrackFile.TrackSource.LOCAL, null)))
        b.openFileFeature.accept(OpenFileAction.Open(TrackFile("b", writeMp3(File(folder, "b.mp3"), bpmB).path, TrackFile.TrackSource.LOCAL, null)))
        // The constructor returns only once both decks' bpmInfo is non-null, and otherwise fails
        // through waitFor after 30 seconds.
        waitFor("both tracks to be analysed") { a.openFileFeature.state.bpmInfo != null && b.openFileFeature.state.bpmInfo != null }
    }

    companion object {
        /** An ID3v2.3 tag with its TBPM frame, then ten seconds of a 128 kbit/s stream. */
        fun writeMp3(file: File, bpm: Int): File {
            // One zero byte, then the tempo's decimal digits: 120 gives four bytes.
            val text = byteArrayOf(0) + bpm.toString().toByteArray()
            // Each size sits in a single byte: a text of 4 bytes gives a frame of 14.
            val frame = "TBPM".toByteArray() + byteArrayOf(0, 0, 0, text.size.toByte(), 0, 0) + text
            val out = ByteArrayOutputStream()
            out.write("ID3".toByteArray() + byteArrayOf(3, 0, 0, 0, 0, 0, frame.size.toByte()))
            out.write(frame)
            // At 128 kbit/s, which is 16,000 bytes a second, 160,000 bytes make the ten seconds.
            out.write(ByteArray(160_000) { 0x55 })
            return file.apply { writeBytes(out.toByteArray()) }
        }

        fun waitFor(what: String, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!condition()) {
                assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
                // Each round drains the main looper so that posted callbacks run, then sleeps 20
                // ms to give the io threads time.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        /** The track stores a local track never reads: any call fails the test. */
        private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
            T::class.java.classLoader, arrayOf(T::class.java)
        ) { _, method, _ -> throw AssertionError("${T::class.java.simpleName}.${method.name} called") } as T
    }
}
