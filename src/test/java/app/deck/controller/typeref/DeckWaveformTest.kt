package app.deck.controller.typeref

import android.media.MediaMetadataRetriever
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

/**
 * The mixer's deck waveforms: a track picked for deck A shows its analysed waveform and beat grid on deck A's
 * waveform and its title in the top panel's mini waveform, deck B's stay empty, and the play position moves along
 * deck A's waveform while it plays, with the time left beside its title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DeckWaveformTest {

    @get:Rule
    val start = MixerStart()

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

        val play = mixer.childFragmentManager.findFragmentById(R.id.fcvPlayA)!!.requireView().findViewById<View>(R.id.btnPlay)
        waitFor("the track to open") { play.isEnabled }
        play.performClick()
        waitFor("deck A to play") { engine.isPlaying(ScreenType.CONTROLLER_A) }
        waitFor("the play position on deck A's waveform") { waveformA.progress > 0.05f }
        assertNotNull(waveformA.beatgridStartProgress)
        assertTrue(miniA.findViewById<TextView>(R.id.tvTime).text.toString(), miniA.findViewById<TextView>(R.id.tvTime).text.startsWith("-00:"))
    }
}
