package app.deck.controller.typeref

import android.media.MediaMetadataRetriever
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.audio2.DeckController
import app.deck.features.TwoDecks
import app.library.storage.model.RawTrackInfo
import app.library.storage.model.TrackSourceType
import app.track.model2.MixerSource
import app.track.model2.ScreenType
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.MixerStart.Companion.waitFor
import com.dradario.djit.views.waveform.WaveformView
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

/**
 * The mixer's deck waveforms: a track picked for deck A shows its analysed waveform and beat grid on deck A's
 * waveform and its title in the top panel's mini waveform, deck B's stay empty; a tap on the mini waveform's middle
 * takes deck A there, and the play position moves on along deck A's waveform while it plays, with the time left; a
 * finger held on the waveform holds the deck until lifted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DeckWaveformTest {

    @get:Rule
    val start = MixerStart()

    private fun touch(view: View, action: Int, x: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 16f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTrackOnDeckAShowsItsWaveformAndPlayPosition() {
        val mixer = start.openMixer()
        start.playerServiceAsStarted()
        val engine = (mixer.requireActivity().application as App).kodein.direct.instance<DeckController>()
        val file = TwoDecks.writeMp3(File(mixer.requireContext().cacheDir, "wave.mp3"), 120)
        // The title that the platform's metadata reader finds in the file's tags (Robolectric's reads none).
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_TITLE, "Wave Title")
        mixer.onDownloadedTrackPicked(MixerSource.ControllerSource.ControllerA,
            RawTrackInfo("wave-1", file.path, "Wave track", source = TrackSourceType.LOCAL))
        val waveformA = mixer.requireView().findViewById<WaveformView>(R.id.wvWaveformA)
        val waveformB = mixer.requireView().findViewById<WaveformView>(R.id.wvWaveformB)
        waitFor("deck A's waveform") { !waveformA.waveform.isNullOrEmpty() && waveformA.beatgridBeatProgress != null }
        assertNull(waveformB.waveform)
        // The top panel's mini waveform of deck A names the track and shows the time left.
        val miniA = mixer.requireView().findViewById<View>(R.id.fcvMiniWaveformA)
        waitFor("deck A's title") { miniA.findViewById<TextView>(R.id.tvTitle).text.toString() == "Wave Title" }
        assertEquals("", mixer.requireView().findViewById<View>(R.id.fcvMiniWaveformB).findViewById<TextView>(R.id.tvTitle).text.toString())

        // A tap in the middle of deck A's mini waveform takes the deck to the middle of the track.
        val mini = miniA.findViewById<View>(R.id.mwvWaveform).apply { layout(0, 0, 300, 32) }
        touch(mini, MotionEvent.ACTION_DOWN, 150f)
        touch(mini, MotionEvent.ACTION_UP, 150f)
        waitFor("deck A at the middle") { engine.getDisplayPositionPercent(ScreenType.CONTROLLER_A) in 0.45f..0.55f }

        val play = mixer.childFragmentManager.findFragmentById(R.id.fcvPlayA)!!.requireView().findViewById<View>(R.id.btnPlay)
        waitFor("the track to open") { play.isEnabled }
        play.performClick()
        waitFor("deck A to play") { engine.isPlaying(ScreenType.CONTROLLER_A) }
        waitFor("the play position on deck A's waveform") { waveformA.progress > 0.55f }
        assertNotNull(waveformA.beatgridStartProgress)

        // A finger held on deck A's waveform holds the deck (a scratch at rest); lifted, the deck plays on.
        waveformA.layout(0, 0, 400, 48)
        touch(waveformA, MotionEvent.ACTION_DOWN, 200f)
        val held = engine.getDisplayPositionPercent(ScreenType.CONTROLLER_A)
        Thread.sleep(300)
        assertEquals(held, engine.getDisplayPositionPercent(ScreenType.CONTROLLER_A), 0.005f)
        touch(waveformA, MotionEvent.ACTION_UP, 200f)
        waitFor("deck A to play on") { engine.getDisplayPositionPercent(ScreenType.CONTROLLER_A) > held + 0.02f }
        assertTrue(miniA.findViewById<TextView>(R.id.tvTime).text.toString(), miniA.findViewById<TextView>(R.id.tvTime).text.startsWith("-00:"))
    }
}
