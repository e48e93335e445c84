package academy.feature.factory

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.deck.features.TwoDecks
import app.library.storage.model.RawTrackInfo
import app.library.storage.model.TrackSourceType
import app.track.model2.MixerSource
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.MixerStart.Companion.waitFor
import com.dradario.djit.views.seekbar.BpmPitchSeekBar
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Deck A's BPM panel on the mixer with a 120 BPM track: it shows the track's tempo, the pitch slider pushed to its top
 * raises it and offers the reset, and the reset takes the deck back to 120 BPM; a finger that comes down on the slider
 * again keeps the tempo that the slider set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BpmPanelTest {

    @get:Rule
    val start = MixerStart()

    @Test
    fun thePitchSliderChangesTheTempoAndResetTakesItBack() {
        val mixer = start.openMixer()
        start.playerServiceAsStarted()
        val file = TwoDecks.writeMp3(File(mixer.requireContext().cacheDir, "bpm.mp3"), 120)
        mixer.onDownloadedTrackPicked(MixerSource.ControllerSource.ControllerA,
            RawTrackInfo("bpm-1", file.path, "Tempo track", source = TrackSourceType.LOCAL))
        val panel = mixer.childFragmentManager.findFragmentById(R.id.fcvBpmA)!!.requireView()
        val bpm = panel.findViewById<TextView>(R.id.tvBpmValue)
        val reset = panel.findViewById<View>(R.id.btnBpmReset)
        runCatching { waitFor("the track's tempo") { bpm.text.toString() == "120.0 BPM" } }.onFailure { throw AssertionError("shown: ${bpm.text}", it) }
        assertEquals(View.GONE, reset.visibility)

        // The slider dragged to its top, as the seek bar reports it.
        panel.findViewById<BpmPitchSeekBar>(R.id.sbPitch).progressListener!!.onProgressChanged(1f)
        waitFor("a faster tempo") { bpm.text.toString().removeSuffix(" BPM").toFloat() > 120f }
        assertEquals(View.VISIBLE, reset.visibility)

        reset.performClick()
        waitFor("the track's tempo again") { bpm.text.toString() == "120.0 BPM" }
        assertEquals(View.GONE, reset.visibility)
    }

    @Test
    fun aTouchOnThePitchSliderKeepsTheTempo() {
        val mixer = start.openMixer()
        start.playerServiceAsStarted()
        val file = TwoDecks.writeMp3(File(mixer.requireContext().cacheDir, "bpm.mp3"), 120)
        mixer.onDownloadedTrackPicked(MixerSource.ControllerSource.ControllerA,
            RawTrackInfo("bpm-1", file.path, "Tempo track", source = TrackSourceType.LOCAL))
        val panel = mixer.childFragmentManager.findFragmentById(R.id.fcvBpmA)!!.requireView()
        val bpm = panel.findViewById<TextView>(R.id.tvBpmValue)
        val slider = panel.findViewById<BpmPitchSeekBar>(R.id.sbPitch)
        runCatching { waitFor("the track's tempo") { bpm.text.toString() == "120.0 BPM" } }.onFailure { throw AssertionError("shown: ${bpm.text}", it) }
        slider.progressListener!!.onProgressChanged(1f)
        waitFor("a faster tempo") { bpm.text.toString().removeSuffix(" BPM").toFloat() > 120f }
        val faster = bpm.text.toString()

        // The finger comes down on the slider, as the seek bar reports it before the slider moves.
        slider.downTouchListener!!.onDownTouch()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(faster, bpm.text.toString())
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.btnBpmReset).visibility)
    }
}
