package app.player.feature.syncbpm

import android.view.View
import android.widget.TextView
import app.track.model2.MixerSource
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.MixerStart.Companion.waitFor
import com.dradario.djit.views.seekbar.CrossfadeSeekBar
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Tempo sync on the mixer, as the user does it: with a 120 BPM track on deck A and a 126 BPM track on deck B, each
 * deck's BPM panel offers its sync button (shown and enabled once both decks have a BPM); the crossfader slid to deck
 * A, a tap on deck B's sync takes deck A's tempo (deck B plays at 120 BPM), and the button shows the deck synced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SyncBpmTest {

    @get:Rule
    val start = MixerStart()

    @Test
    fun syncTakesTheTempoOfTheDeckTheCrossfaderLeansTo() {
        val mixer = start.openMixer()
        // The player service that MainActivity starts binds the decks to the engine.
        start.playerServiceAsStarted()
        start.openOnDeck(mixer, MixerSource.ControllerSource.ControllerA, "Slow", 120)
        start.openOnDeck(mixer, MixerSource.ControllerSource.ControllerB, "Fast", 126)
        fun panel(id: Int) = mixer.childFragmentManager.findFragmentById(id)!!.requireView()
        val syncA = panel(R.id.fcvBpmA).findViewById<TextView>(R.id.btnSync)
        val syncB = panel(R.id.fcvBpmB).findViewById<TextView>(R.id.btnSync)
        waitFor("both decks' sync offered (A shown ${syncA.isShown} enabled ${syncA.isEnabled})") {
            syncA.isShown && syncA.isEnabled && syncB.isShown && syncB.isEnabled
        }
        assertFalse(syncB.isSelected)

        val crossfader = panel(R.id.fcvFader).findViewById<CrossfadeSeekBar>(R.id.sbCrossfade)
        crossfader.layout(0, 0, 600, 60)
        crossfader.updateProgressFromTouch(0f, 30f, true)
        syncB.performClick()
        val bpmB = panel(R.id.fcvBpmB).findViewById<TextView>(R.id.tvBpmValue)
        waitFor("deck B to take deck A's tempo (deck B at ${bpmB.text})") { bpmB.text.toString() == "120.0 BPM" }
        assertTrue(syncB.isSelected)
    }
}
