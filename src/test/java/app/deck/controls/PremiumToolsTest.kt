package app.deck.controls

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.audio2.DeckController
import app.cues2.CuesFragment
import app.controller.ControllerFragment
import app.effect.flanger.FlangerFragment
import app.effect.gate.GateFragment
import app.effect.reverse.ReverseFragment
import app.equalizer.sliders.EqualizerFragment
import app.loop.auto.LoopAutoFragment
import app.loop.controls.LoopManualFragment
import app.loop.tabs.LoopFragment
import app.purchase.premium.PremiumAccount
import app.track.model2.ScreenType
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.MixerStart.Companion.waitFor
import com.dradario.djit.views.effect.GridEffectView
import com.dradario.djit.views.seekbar.EqProgressBar
import com.dradario.djit.views.seekbar.EqSeekBar
import com.google.android.material.tabs.TabLayout
import dj.mixer.music.pro.sound.effects.R
import nativeaudio.DeckState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The premium tools of deck A for a user who bought premium on the web (the web subscriptions server's stand-in lists
 * the account's subscription to a product of the app's config) and signed in: the app's own premium check lets the
 * equalizer (with its peak meter), the auto and manual loops, the reverse effect and the cues tab's hot cues open, and
 * each reaches the deck in the native engine's stand-in; the flanger and gate panels open from the effect list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PremiumToolsTest {

    @get:Rule
    val start = MixerStart()

    @get:Rule
    val premium = PremiumAccount()

    /** The mixer of the signed-in premium user, with a ten-second track playing on deck A. */
    private fun premiumMixerPlayingDeckA(): ControllerFragment {
        val mixer = start.openMixer()
        start.playerServiceAsStarted()
        premium.signIn(mixer.requireActivity())

        start.playOnDeckA(mixer, "Premium")
        return mixer
    }

    private fun deckA() = DeckState.of(ScreenType.CONTROLLER_A.ordinal)

    @Test
    fun equalizerSliderMovesDeckAsLowAndDoubleTapResetsIt() {
        val mixer = premiumMixerPlayingDeckA()
        val eqButton = mixer.childFragmentManager.findFragmentById(R.id.fcvPlayA)!!.requireView().findViewById<View>(R.id.btnEqualizer)
        eqButton.performClick()
        waitFor("the equalizer") { (mixer.childFragmentManager.findFragmentById(R.id.fcvDialogA) as? EqualizerFragment)?.view != null }
        assertTrue(eqButton.isSelected)
        // Deck A's level shows on the panel's peak meter while it plays.
        val peak = mixer.childFragmentManager.findFragmentById(R.id.fcvDialogA)!!.requireView().findViewById<EqProgressBar>(R.id.epbPeak)
        waitFor("deck A's level on the peak meter") { peak.progress > 0f }

        val low = mixer.childFragmentManager.findFragmentById(R.id.fcvDialogA)!!.requireView()
            .findViewById<View>(R.id.vLow).findViewById<EqSeekBar>(R.id.esbBar)
        low.layout(0, 0, 80, 400) // the size the panel gives it on a phone
        // The thumb starts at the centre (0 dB); dragged to the top, the low band goes to its highest, +8 dB.
        touch(low, MotionEvent.ACTION_DOWN, 40f, 200f)
        touch(low, MotionEvent.ACTION_MOVE, 40f, 100f)
        touch(low, MotionEvent.ACTION_MOVE, 40f, 0f)
        touch(low, MotionEvent.ACTION_UP, 40f, 0f)
        waitFor("deck A's low at +8 dB (${deckA()[DeckState.EQ_LOW]}, bar at ${low.progress} of ${low.height})") { deckA()[DeckState.EQ_LOW] == 8f }
        assertEquals(0f, deckA()[DeckState.EQ_MID], 0f)

        // A double tap at the centre resets the band.
        repeat(2) {
            touch(low, MotionEvent.ACTION_DOWN, 40f, 200f)
            touch(low, MotionEvent.ACTION_UP, 40f, 200f)
        }
        waitFor("deck A's low back at 0 dB") { deckA()[DeckState.EQ_LOW] == 0f }
        assertEquals(0f, low.progress, 0f)
    }

    @Test
    fun aCancelledSecondTapOnTheEqualizerSliderIsNoDoubleTap() {
        val mixer = premiumMixerPlayingDeckA()
        mixer.childFragmentManager.findFragmentById(R.id.fcvPlayA)!!.requireView().findViewById<View>(R.id.btnEqualizer).performClick()
        waitFor("the equalizer") { (mixer.childFragmentManager.findFragmentById(R.id.fcvDialogA) as? EqualizerFragment)?.view != null }
        val low = mixer.childFragmentManager.findFragmentById(R.id.fcvDialogA)!!.requireView()
            .findViewById<View>(R.id.vLow).findViewById<EqSeekBar>(R.id.esbBar)
        low.layout(0, 0, 80, 400)
        touch(low, MotionEvent.ACTION_DOWN, 40f, 200f)
        touch(low, MotionEvent.ACTION_MOVE, 40f, 0f)
        touch(low, MotionEvent.ACTION_UP, 40f, 0f)
        val raised = low.progress
        assertNotEquals(0f, raised, 0f)

        // A tap, then a second touch that the parent cancels (a scroll takes it): no double tap, so no reset.
        touch(low, MotionEvent.ACTION_DOWN, 40f, 200f)
        touch(low, MotionEvent.ACTION_UP, 40f, 200f)
        touch(low, MotionEvent.ACTION_DOWN, 40f, 200f)
        touch(low, MotionEvent.ACTION_CANCEL, 40f, 200f)
        assertEquals(raised, low.progress, 0f)
    }

    @Test
    fun manualLoopInOutExitAndReverseOnThePlayingDeck() {
        val mixer = premiumMixerPlayingDeckA()
        val panels = mixer.childFragmentManager
        panels.findFragmentById(R.id.fcvBpmA)!!.requireView().findViewById<View>(R.id.btnTools).performClick()
        waitFor("the tools") { panels.findFragmentById(R.id.fcvDialogA)?.view != null }

        // The reverse effect from the effect list, held: the deck plays backwards while the finger is on it.
        val effects = mixer.requireView().findViewById<RecyclerView>(R.id.rvEffectsList)
        waitFor("the effect list") { rows(effects).containsKey("Reverse") }
        rows(effects).getValue("Reverse").performClick()
        waitFor("the reverse") { all(panels).any { it is ReverseFragment && it.view != null } }
        val reverse = all(panels).filterIsInstance<ReverseFragment>().single().requireView().findViewById<View>(R.id.btnReverseActivate)
        touch(reverse, MotionEvent.ACTION_DOWN, 1f, 1f)
        waitFor("deck A in reverse") { deckA()[DeckState.REVERSE] == 1f }
        assertTrue(reverse.isActivated)
        touch(reverse, MotionEvent.ACTION_UP, 1f, 1f)
        waitFor("deck A forwards again") { deckA()[DeckState.REVERSE] == 0f }
        // The flanger and the gate open from the list as well.
        rows(effects).getValue("Flanger").performClick()
        waitFor("the flanger") { all(panels).any { it is FlangerFragment && it.view != null } }
        rows(effects).getValue("Gate").performClick()
        waitFor("the gate") { all(panels).any { it is GateFragment && it.view != null } }
        // The high pass, low pass and whoosh pads, pressed a quarter of the way down: each pointer stands under the finger.
        for ((name, type, pad) in listOf(
            Triple("High pass", "HIGH_FILTER", R.id.gefFilterView), Triple("Low pass", "LOW_FILTER", R.id.gefFilterView), Triple("Whoosh", "WHOOSH", R.id.gefWhooshView)
        )) {
            val list = mixer.requireView().findViewById<View>(R.id.btnEffectsList)
            assertTrue(list.isShown && list.isEnabled)
            list.performClick()
            waitFor("the effect list") { effects.isShown }
            rows(effects).getValue(name).performClick()
            var grid: GridEffectView? = null
            waitFor("the $name pad") { grid = all(panels).firstOrNull { it.tag == "EFFECT_FRAGMENT_TAG$type" }?.view?.findViewById(pad); grid != null }
            grid!!.layout(0, 0, 400, 400) // the size the panel gives it on a phone
            touch(grid!!, MotionEvent.ACTION_DOWN, 200f, 100f)
            waitFor("the $name pointer") { grid!!.pointerDrawable.visible }
            assertEquals(name, 0.25f, grid!!.yPercent!!, 0.01f)
            touch(grid!!, MotionEvent.ACTION_UP, 200f, 100f)
        }

        // The loop tab's manual loop: In where the deck plays, Out a little later.
        panels.findFragmentById(R.id.fcvDialogA)!!.requireView().findViewById<View>(R.id.btnLoop).performClick()
        waitFor("the loops") { all(panels).any { it is LoopFragment && it.view != null } }
        // The auto loop tab opens first: a finger on the one-beat cell loops deck A by a beat until it is lifted.
        waitFor("the auto loop") { all(panels).any { it is LoopAutoFragment && it.view != null } }
        val auto = all(panels).filterIsInstance<LoopAutoFragment>().single().requireView().findViewById<View>(R.id.btnAutoLoop)
        auto.layout(0, 0, 200, 400) // the size the panel gives it on a phone
        touch(auto, MotionEvent.ACTION_DOWN, 50f, 150f)
        waitFor("deck A in a one-beat loop") { deckA()[DeckState.LOOPING] == 1f }
        assertEquals(0.05f, deckA()[DeckState.LOOP_END] - deckA()[DeckState.LOOP_START], 0.005f)
        touch(auto, MotionEvent.ACTION_UP, 50f, 150f)
        waitFor("deck A out of the auto loop") { deckA()[DeckState.LOOPING] == 0f }
        val tabs = all(panels).filterIsInstance<LoopFragment>().single().requireView().findViewById<TabLayout>(R.id.tlLoop)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Manual" }.select()
        waitFor("the manual loop") { all(panels).any { it is LoopManualFragment && it.view != null } }
        val manual = all(panels).filterIsInstance<LoopManualFragment>().single().requireView()
        waitFor("In enabled") { manual.findViewById<View>(R.id.btnIn).isEnabled }
        manual.findViewById<View>(R.id.btnIn).performClick()
        waitFor("Out enabled") { manual.findViewById<View>(R.id.btnOut).isEnabled }
        Thread.sleep(300)
        manual.findViewById<View>(R.id.btnOut).performClick()
        waitFor("deck A looping") { deckA()[DeckState.LOOPING] == 1f }
        assertTrue("loop ${deckA().toList()}", deckA()[DeckState.LOOP_START] < deckA()[DeckState.LOOP_END])
        // Exit leaves the loop; the deck plays on through the track.
        manual.findViewById<View>(R.id.btnExit).performClick()
        waitFor("deck A out of the loop") { deckA()[DeckState.LOOPING] == 0f }
    }

    @Test
    fun theCuesTabStoresAHotCueAndTakesTheDeckBackToIt() {
        val mixer = premiumMixerPlayingDeckA()
        val panels = mixer.childFragmentManager
        val engine = (mixer.requireActivity().application as App).kodein.direct.instance<DeckController>()
        fun position() = engine.getDisplayPositionPercent(ScreenType.CONTROLLER_A)
        panels.findFragmentById(R.id.fcvBpmA)!!.requireView().findViewById<View>(R.id.btnTools).performClick()
        waitFor("the tools") { panels.findFragmentById(R.id.fcvDialogA)?.view != null }
        panels.findFragmentById(R.id.fcvDialogA)!!.requireView().findViewById<View>(R.id.btnCues).performClick()
        waitFor("the cues") { all(panels).any { it is CuesFragment && it.view != null } }
        val pad = all(panels).filterIsInstance<CuesFragment>().single().requireView().findViewById<TextView>(R.id.btnCueA)
        waitFor("pad A enabled") { pad.isEnabled }

        // The first touch of pad A stores where the deck plays; the pad shows the cue's time.
        val before = position()
        touch(pad, MotionEvent.ACTION_DOWN, 5f, 5f)
        touch(pad, MotionEvent.ACTION_UP, 5f, 5f)
        waitFor("cue A set") { pad.isActivated }
        assertNotEquals("Cue a", pad.text.toString())
        waitFor("deck A to play on past the cue") { position() > before + 0.1f }

        // A later touch takes the deck back to it.
        touch(pad, MotionEvent.ACTION_DOWN, 5f, 5f)
        waitFor("deck A back at the cue") { position() < before + 0.05f }
        touch(pad, MotionEvent.ACTION_UP, 5f, 5f)
        assertTrue(position() >= before - 0.01f)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }
}
