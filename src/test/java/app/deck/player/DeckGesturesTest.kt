package app.deck.player

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.audio2.DeckController
import app.controller.ControllerFragment
import app.effect.roll.RollFragment
import app.track.model2.ScreenType
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.MixerStart.Companion.waitFor
import com.dradario.djit.views.jog.JogView
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.math.cos
import kotlin.math.sin

/**
 * Touch gestures on deck A of the mixer, with a library track opened and playing: the jog wheel
 * scratches the deck and its beat buttons jump it, the cue button stops it and takes it back to its cue, the roll strip of the
 * effects panel repeats the length under the finger.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DeckGesturesTest {

    @get:Rule
    val start = MixerStart()

    private lateinit var engine: DeckController

    /** The mixer with a ten-second track, picked from the library, playing on deck A. */
    private fun mixerPlayingDeckA(): ControllerFragment {
        val mixer = start.openMixer()
        start.playerServiceAsStarted()
        engine = start.playOnDeckA(mixer, "Jog")
        waitFor("deck A to play on") { position() > 0.05f }
        return mixer
    }

    private fun position() = engine.getDisplayPositionPercent(ScreenType.CONTROLLER_A)

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theJogHoldsScratchesBackAndLetsTheDeckPlayOn() {
        val mixer = mixerPlayingDeckA()
        val jog = mixer.childFragmentManager.findFragmentById(R.id.fcvJogA)!!.requireView().findViewById<JogView>(R.id.jvJog)
        jog.layout(0, 0, 400, 400)

        // A finger on the wheel holds the track.
        touch(jog, MotionEvent.ACTION_DOWN, 300f, 200f)
        val held = position()
        Thread.sleep(300)
        assertEquals(held, position(), 0.005f)

        // Turned anticlockwise, the wheel takes the track back.
        var angle = 0.0
        repeat(15) {
            Thread.sleep(30)
            angle -= 0.1
            touch(jog, MotionEvent.ACTION_MOVE, 200f + 100f * cos(angle).toFloat(), 200f + 100f * sin(angle).toFloat())
        }
        val back = position()
        assertTrue("scratched from $held to $back", back < held - 0.01f)

        // Let go, the deck comes back to speed and plays on.
        touch(jog, MotionEvent.ACTION_UP, 200f + 100f * cos(angle).toFloat(), 200f + 100f * sin(angle).toFloat())
        waitFor("deck A to play on") { position() > back + 0.03f }
        assertTrue(engine.isPlaying(ScreenType.CONTROLLER_A))
    }

    @Test
    fun theBeatButtonsJumpThePausedDeckABeatAtATime() {
        val mixer = mixerPlayingDeckA()
        mixer.childFragmentManager.findFragmentById(R.id.fcvPlayA)!!.requireView().findViewById<View>(R.id.btnPlay).performClick()
        waitFor("deck A to pause") { !engine.isPlaying(ScreenType.CONTROLLER_A) }
        val jog = mixer.childFragmentManager.findFragmentById(R.id.fcvJogA)!!.requireView()
        // A beat of the ten-second track at 120 BPM is half a second: 5% of it.
        val paused = position()
        touch(jog.findViewById(R.id.btnSyncBeatPlus), MotionEvent.ACTION_DOWN, 5f, 5f)
        waitFor("a beat forward") { position() > paused + 0.045f }
        touch(jog.findViewById(R.id.btnSyncBeatPlus), MotionEvent.ACTION_UP, 5f, 5f)
        val ahead = position()
        touch(jog.findViewById(R.id.btnSyncBeatMinus), MotionEvent.ACTION_DOWN, 5f, 5f)
        waitFor("a beat back") { position() < ahead - 0.045f }
        touch(jog.findViewById(R.id.btnSyncBeatMinus), MotionEvent.ACTION_UP, 5f, 5f)
        Thread.sleep(400)
        val back = position()
        Thread.sleep(400)
        assertEquals("no jumps once let go", back, position(), 0.001f)
        assertFalse(engine.isPlaying(ScreenType.CONTROLLER_A))
    }

    @Test
    fun theCueButtonStopsTheDeckSetsTheCueAndTakesTheDeckBackToIt() {
        val mixer = mixerPlayingDeckA()
        val deck = mixer.childFragmentManager.findFragmentById(R.id.fcvPlayA)!!.requireView()
        val cue = deck.findViewById<View>(R.id.btnCue)
        fun tap() {
            touch(cue, MotionEvent.ACTION_DOWN, 5f, 5f)
            touch(cue, MotionEvent.ACTION_UP, 5f, 5f)
        }

        // With no cue set, the cue button stops the playing deck; a second tap sets the cue there.
        tap()
        waitFor("deck A to stop") { !engine.isPlaying(ScreenType.CONTROLLER_A) }
        val stopped = position()
        tap()
        assertFalse(engine.isPlaying(ScreenType.CONTROLLER_A))

        // Played on, the cue button takes the deck back to the cue and stops it.
        deck.findViewById<View>(R.id.btnPlay).performClick()
        waitFor("deck A to play past the cue") { position() > stopped + 0.05f }
        tap()
        waitFor("deck A back at the cue") { !engine.isPlaying(ScreenType.CONTROLLER_A) && position() < stopped + 0.01f }
        assertEquals(stopped, position(), 0.01f)
    }

    @Test
    fun theRollStripLightsTheLengthUnderTheFinger() {
        val mixer = mixerPlayingDeckA()
        val panels = mixer.childFragmentManager
        panels.findFragmentById(R.id.fcvBpmA)!!.requireView().findViewById<View>(R.id.btnTools).performClick()
        val effects = mixer.requireView().findViewById<RecyclerView>(R.id.rvEffectsList)
        waitFor("the effect list") { (effects.adapter?.itemCount ?: 0) == 11 }
        row(effects, "Roll").performClick()
        waitFor("the roll strip") { all(panels).any { it is RollFragment && it.view != null } }
        val strip = all(panels).filterIsInstance<RollFragment>().single().requireView()
        strip.findViewById<View>(R.id.llRoll).layout(0, 0, 600, 100)

        // The third of six zones is a quarter beat.
        touch(strip.findViewById(R.id.llRoll), MotionEvent.ACTION_DOWN, 250f, 50f)
        waitFor("a quarter-beat roll") { strip.findViewById<TextView>(R.id.btnRoll_1_4).isActivated }
        assertFalse(strip.findViewById<TextView>(R.id.btnRoll_1_2).isActivated)
        touch(strip.findViewById(R.id.llRoll), MotionEvent.ACTION_MOVE, 350f, 50f)
        waitFor("a half-beat roll") { strip.findViewById<TextView>(R.id.btnRoll_1_2).isActivated }
        assertFalse(strip.findViewById<TextView>(R.id.btnRoll_1_4).isActivated)

        touch(strip.findViewById(R.id.llRoll), MotionEvent.ACTION_UP, 350f, 50f)
        waitFor("the roll to stop") { !strip.findViewById<TextView>(R.id.btnRoll_1_2).isActivated }
        assertTrue(engine.isPlaying(ScreenType.CONTROLLER_A))
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The list's row of that name, bound by the list's adapter as the list binds it. */
    private fun row(list: RecyclerView, name: String): View {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }.single { it.findViewById<TextView>(R.id.tvFxItem).text.toString() == name }
    }
}
