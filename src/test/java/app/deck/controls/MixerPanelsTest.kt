package app.deck.controls

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.audio2.DeckController
import app.controller.ControllerFragment
import app.cues.ToolsFragment
import app.effect.echo.EchoFragment
import app.effect.reverb.ReverbFragment
import app.premium.promo.SubscriptionFragment
import app.sampler.packs.SamplerFragment
import app.sampler.packs.detail.SamplerTabsFragment
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.services.player.PlayerService
import com.dradario.djit.views.effect.GridEffectView
import com.dradario.djit.views.seekbar.BaseSeekBar
import com.dradario.djit.MixerStart.Companion.waitFor
import dj.mixer.music.pro.sound.effects.R
import nativeaudio.DeckState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The panels of deck A, opened from the mixer with the deck's buttons as the user opens them; premium
 * stays unbought, so the equalizer and the premium effects lead to the paywall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MixerPanelsTest {

    @get:Rule
    val start = MixerStart()

    @Test
    fun equalizerAndEffectsPanels() {
        val mixer = start.openMixer()
        // The player service that MainActivity starts binds the decks' effects to the engine.
        start.playerServiceAsStarted()
        val panels = mixer.childFragmentManager
        panels.findFragmentById(R.id.fcvPlayA)!!.requireView().findViewById<View>(R.id.btnEqualizer).performClick()
        waitFor("the paywall") { paywallShown(mixer) }
        assertNull(panels.findFragmentById(R.id.fcvDialogA))

        val tools = panels.findFragmentById(R.id.fcvBpmA)!!.requireView().findViewById<View>(R.id.btnTools)
        tools.performClick()
        waitFor("the tools with their effects") { (panels.findFragmentById(R.id.fcvDialogA) as? ToolsFragment)?.view != null }
        assertEquals(View.GONE, mixer.requireView().findViewById<View>(R.id.btnSampler).visibility)
        val effects = mixer.requireView().findViewById<RecyclerView>(R.id.rvEffectsList)
        waitFor("the effect list") { rows(effects).size == 11 }
        val echo = rows(effects).getValue("Delay")
        assertEquals(View.VISIBLE, echo.findViewById<View>(R.id.ivFxItemStar).visibility)
        assertEquals(View.GONE, rows(effects).getValue("Reverb").findViewById<View>(R.id.ivFxItemStar).visibility)

        // The user closes the paywall; a premium effect opens it again, and not the effect.
        all(mixer.requireActivity().supportFragmentManager).single { it is SubscriptionFragment }.requireView()
            .findViewById<View>(R.id.btnSubscriptionClose).performClick()
        waitFor("the paywall to close") { !paywallShown(mixer) }
        echo.performClick()
        waitFor("the paywall again") { paywallShown(mixer) }
        assertTrue(all(panels).none { it is EchoFragment })

        rows(effects).getValue("Reverb").performClick()
        waitFor("the reverb") { all(panels).any { it is ReverbFragment && it.view != null } }
        assertEquals("Reverb", mixer.requireView().findViewById<TextView>(R.id.btnEffectsList).text.toString())
        val grid = all(panels).filterIsInstance<ReverbFragment>().single().requireView().findViewById<GridEffectView>(R.id.gefReverbView)
        grid.layout(0, 0, 400, 400) // the size the panel gives it on a phone
        touch(grid, MotionEvent.ACTION_DOWN, grid.width * 0.9f, grid.height * 0.25f)
        // The reverb is on, its room size and damping follow the finger: the pointer stands where the effect's state has it,
        // under the finger.
        waitFor("the reverb's pointer") { grid.pointerDrawable.visible && grid.xPercent != null && grid.xPercent!! > 0.85f }
        assertEquals(0.25f, grid.yPercent!!, 0.01f)
        touch(grid, MotionEvent.ACTION_UP, grid.width * 0.9f, grid.height * 0.25f)
        waitFor("the reverb to stop") { !grid.pointerDrawable.visible }

        tools.performClick()
        waitFor("the tools to close") { panels.findFragmentById(R.id.fcvDialogA) == null }
        assertEquals(View.VISIBLE, mixer.requireView().findViewById<View>(R.id.btnSampler).visibility)
    }

    @Test
    fun crossfaderSlidesToDeckB() {
        val mixer = start.openMixer()
        start.playerServiceAsStarted()
        val fader = mixer.childFragmentManager.findFragmentById(R.id.fcvFader)!!.requireView()
        fader.findViewById<View>(R.id.btnCrossfadeRight).performClick()
        waitFor("the crossfader at deck B") { fader.findViewById<BaseSeekBar>(R.id.sbCrossfade).progress == 1f }
        fader.findViewById<View>(R.id.btnCrossfadeLeft).performClick()
        waitFor("the crossfader at deck A") { fader.findViewById<BaseSeekBar>(R.id.sbCrossfade).progress == -1f }
    }

    @Test
    fun crossfaderFollowsTheFingerOnItsGripWhileAnotherRestsBesideIt() {
        val mixer = start.openMixer()
        start.playerServiceAsStarted()
        val fader = mixer.childFragmentManager.findFragmentById(R.id.fcvFader)!!.requireView()
        val crossfader = fader.findViewById<BaseSeekBar>(R.id.sbCrossfade)
        assertTrue(crossfader.isShown && crossfader.isEnabled)
        crossfader.layout(0, 0, 400, 52) // the size the mixer gives it on a phone; the grip stands at 186..214
        val time = SystemClock.uptimeMillis()
        // One finger rests on the fader's left, off the grip; a second one takes the grip and slides it right.
        crossfader.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50f, 26f, 0))
        crossfader.dispatchTouchEvent(twoFingers(time, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200f))
        crossfader.dispatchTouchEvent(twoFingers(time, MotionEvent.ACTION_MOVE, 350f))
        // (350 - 200) / (200 - 14): the grip's centre under the finger.
        waitFor("the crossfader under the sliding finger") { Math.abs(crossfader.progress - 0.81f) < 0.01f }
    }

    /** The resting finger (id 0) at x 50 and the sliding one (id 1) at [x], both mid-height. */
    private fun twoFingers(downTime: Long, action: Int, x: Float): MotionEvent {
        val ids = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(2) { MotionEvent.PointerCoords().apply { this.x = if (it == 0) 50f else x; y = 26f; pressure = 1f; size = 1f } }
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 2, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun samplerWithItsPacks() {
        val mixer = start.openMixer()
        mixer.requireView().findViewById<View>(R.id.btnSampler).performClick()
        waitFor("the sampler") { mixer.childFragmentManager.findFragmentById(R.id.fcvSampler) is SamplerFragment }
        val sampler = mixer.childFragmentManager.findFragmentById(R.id.fcvSampler)!!
        val packs = sampler.requireView().findViewById<RecyclerView>(R.id.rvSamplerPacks)
        waitFor("the packs") { rows(packs).size == 2 }
        assertEquals(View.GONE, rows(packs).getValue("House").findViewById<View>(R.id.ivFxItemStar).visibility)
        assertEquals(View.VISIBLE, rows(packs).getValue("Techno").findViewById<View>(R.id.ivFxItemStar).visibility)

        rows(packs).getValue("House").performClick()
        waitFor("the house samples on the pads") { pads(sampler).take(3) == listOf("Kick", "Snare", "Clap") }
        assertEquals("House", sampler.requireView().findViewById<TextView>(R.id.tvSamplerPack).text.toString())
        // The pack's samples are opened in the engine's sample players.
        val engine = (mixer.requireActivity().application as App).kodein.direct.instance<DeckController>()
        waitFor("the samples to open") { engine.getSamplePlayerOpenState(0) == DeckController.OpenResult.Ready }
        // Once the pack is open the pads are enabled; a tap on the first plays its sample.
        val kick = all(sampler.childFragmentManager).filterIsInstance<SamplerTabsFragment>().first { it.isVisible }.btnSamplerPlay[0]!!
        waitFor("the pads to be enabled") { kick.isEnabled }
        touch(kick, MotionEvent.ACTION_DOWN, 1f, 1f)
        touch(kick, MotionEvent.ACTION_UP, 1f, 1f)
        waitFor("the kick to play") { DeckState.samplePlaying(0) }
    }

    private fun paywallShown(mixer: ControllerFragment) =
        all(mixer.requireActivity().supportFragmentManager).any { it is SubscriptionFragment && it.view != null }

    private fun pads(sampler: Fragment): List<String> =
        all(sampler.childFragmentManager).filterIsInstance<SamplerTabsFragment>().filter { it.isVisible }
            .flatMap { f -> f.btnSamplerPlay.map { it?.text?.toString() ?: "" } }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }
}
