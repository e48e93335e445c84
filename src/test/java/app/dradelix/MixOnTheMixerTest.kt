package app.dradelix

import android.widget.TextView
import app.audio2.DeckController
import app.track.model2.MixerSource
import app.track.model2.ScreenType
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.MixerStart.Companion.waitFor
import com.google.firebase.analytics.FirebaseAnalytics
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Mix detection as the app runs it: from the mixer that MainActivity opens, a 124 BPM track on deck A and a
 * 120 BPM one on deck B are started together from their play buttons; the mixer finds their downbeats matched
 * and reports it with the tempo gap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MixOnTheMixerTest {

    @get:Rule
    val start = MixerStart()

    /** Stops the two decks and the service after the case, so that nothing plays on into later cases. */
    private var stopPlaying: () -> Unit = {}

    @After
    fun stopWhatPlays() = stopPlaying()

    @Test
    fun twoDecksStartedTogetherReportTheirDownbeatsMatchedWithTheTempoGap() {
        val mixer = start.openMixer()
        val service = start.playerServiceAsStarted()
        stopPlaying = { MixerStart.stopPlaying(mixer, service) }
        val app = mixer.requireActivity().application as App
        val engine = app.kodein.direct.instance<DeckController>()
        val playA = start.openOnDeck(mixer, MixerSource.ControllerSource.ControllerA, "Opener", 124)
        val playB = start.openOnDeck(mixer, MixerSource.ControllerSource.ControllerB, "Closer", 120)
        fun tempo(panel: Int) = mixer.childFragmentManager.findFragmentById(panel)!!.requireView().findViewById<TextView>(R.id.tvBpmValue).text.toString()
        waitFor("both tracks' tempo") { tempo(R.id.fcvBpmA) == "124.0 BPM" && tempo(R.id.fcvBpmB) == "120.0 BPM" }
        val analytics = FirebaseAnalytics.getInstance(app)
        playA.performClick()
        playB.performClick()
        waitFor("both decks to play") { engine.isPlaying(ScreenType.CONTROLLER_A) && engine.isPlaying(ScreenType.CONTROLLER_B) }
        waitFor("the matched downbeats' report") { analytics.loggedEvents.contains("downbeat_matched") }
        assertEquals("4", analytics.lastParams["downbeat_matched"]!!.getString("bpm"))
    }
}
