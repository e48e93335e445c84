/*
 * Opens a WAV on deck A through the player event source that the audio module binds. The container
 * gets the real audio modules, schedulers and the application. The catalog, waveform, cache and
 * practice-info stores are bound to proxies that fail on any call. writeWav builds a PCM file of
 * known length in a temp folder. The test sends an open action, then uses waitFor, which pumps the
 * main looper for up to 10 seconds, to wait for deck A's state to report the file opened and then
 * analysed. It also asks DeckController which deck holds the file.
 */
package app.player.event

import android.app.Application
import android.content.Context
import android.os.Looper
import academy.practice.track.PracticeTrackInfoCache
import app.audio.audioModule
import app.audio.data.zallatixDataModule
import app.audio2.DeckController
import app.downloads.storage.TrackCacheRepository
import app.downloads.storage.WaveformStorage
import app.track.model2.ScreenType
import app.track.model2.TrackFile
import app.zallatix.zallatixModule
import dj.catalog.DjCatalogService
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import java.io.File
import java.io.RandomAccessFile
import java.lang.reflect.Proxy

/**
 * A deck opens a track: the deck's open-file feature, as the audio module binds it for deck A,
 * gets a WAV that the test writes, hands it to the audio engine and analyses it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeckOpenFileTest {

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /** Two seconds of 44.1 kHz 16-bit stereo silence. */
    private fun writeWav(file: File, seconds: Int) {
        // Each frame is 4 bytes (two channels of 16 bits); 2 seconds gives 44100 × 4 × 2 = 352800
        // bytes.
        val dataSize = 44_100 * 4 * seconds
        RandomAccessFile(file, "rw").use { out ->
            fun int(value: Int) = out.write(byteArrayOf(value.toByte(), (value shr 8).toByte(), (value shr 16).toByte(), (value shr 24).toByte()))
            fun short(value: Int) = out.write(byteArrayOf(value.toByte(), (value shr 8).toByte()))
            // The RIFF size counts everything after this field: 4 for "WAVE", 24 for the fmt chunk
            // and 8 for the data header, plus the samples.
            out.writeBytes("RIFF"); int(36 + dataSize); out.writeBytes("WAVE")
            // The fmt fields are: size 16, PCM format 1, 2 channels, 44100 Hz, 176400 bytes per
            // second, 4-byte block align and 16 bits.
            out.writeBytes("fmt "); int(16); short(1); short(2); int(44_100); int(44_100 * 4); short(4); short(16)
            out.writeBytes("data"); int(dataSize)
            // All-zero samples are silence.
            out.write(ByteArray(dataSize))
        }
    }

    /** The track stores the open path never reads: any call fails the test. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw AssertionError("${T::class.java.simpleName}.${method.name} called") } as T

    /**
     * Binds what the imported modules need from outside, then imports zallatixDataModule,
     * zallatixModule and audioModule.
     */
    private fun kodein(app: Application) = Kodein {
        bind<Application>() with instance(app)
        bind<Context>() with instance(app)
        bind<Scheduler>(tag = "io") with instance(Schedulers.io())
        bind<Scheduler>(tag = "main") with instance(AndroidSchedulers.mainThread())
        // Any call on these proxies throws an AssertionError naming the method, so the test fails
        // if opening touches them.
        bind<DjCatalogService>() with instance(unused<DjCatalogService>())
        bind<WaveformStorage>() with instance(unused<WaveformStorage>())
        bind<TrackCacheRepository>() with instance(unused<TrackCacheRepository>())
        bind<PracticeTrackInfoCache>() with instance(unused<PracticeTrackInfoCache>())
        import(zallatixDataModule)
        import(zallatixModule)
        import(audioModule)
    }

    /**
     * Fails through assertTrue after 10 seconds, naming what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun deckAOpensAWavAndShowsItsLengthAndWaveform() {
        val app = RuntimeEnvironment.getApplication()
        val wav = folder.newFile("two-seconds.wav")
        writeWav(wav, 2)
        val kodein = kodein(app).direct
        // The factory binding takes the screen type as its argument; CONTROLLER_A selects deck A.
        val deckA = kodein.instance<ScreenType, PlayerEventSource>(arg = ScreenType.CONTROLLER_A)
        val track = TrackFile("local-1", wav.absolutePath, TrackFile.TrackSource.LOCAL, null)

        deckA.accept(OpenFileAction.Open(track))

        waitFor("the deck to open the file") { deckA.state.opened }
        assertEquals(track, deckA.state.fileInfo)
        assertFalse(deckA.state.opening)
        // 352800 bytes at 176400 bytes per second is 2 seconds, or 2000 ms.
        assertEquals(2_000L, deckA.state.trackInfo?.durationInMs)
        // The engine holds the file for deck A only.
        val engine = kodein.instance<DeckController>()
        // Deck B reports Closed, which shows the open reached deck A only.
        assertEquals(DeckController.OpenResult.Ready, engine.getHotCue(ScreenType.CONTROLLER_A))
        assertEquals(DeckController.OpenResult.Closed, engine.getHotCue(ScreenType.CONTROLLER_B))

        // Analysis may finish after opened is set, so this waits separately before the waveform
        // and BPM are checked.
        waitFor("the analysis of the file") { !deckA.state.analyzing && deckA.state.waveformInfo != null }
        val waveform = deckA.state.waveformInfo!!
        assertTrue(waveform.waveform.isNotEmpty())
        assertNotNull(deckA.state.bpmInfo)
    }
}
