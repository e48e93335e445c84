package app.tutorial

import android.media.MediaMetadataRetriever
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import app.prefs.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import academy.AcademyStart.clickRow
import academy.AcademyStart.layOut
import app.effect.reverb.ReverbFragment
import app.suggestion.SuggestionFragment
import com.dradario.djit.views.effect.GridEffectView
import com.dradario.djit.views.seekbar.CrossfadeSeekBar
import android.widget.TextView
import app.dependency.MainFragment
import app.openfile.PlayFragment
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.MixerStart.Companion.waitFor
import com.dradario.djit.ReturningUserStartTest
import app.tutorial.ui.TutorialPopupFragment
import com.dradario.djit.ScreenTree
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

/**
 * The guided first-mix tutorial, started from the mixer's menu as the user starts it: it loads the bundled default
 * tracks on the decks and hints one step after the other, to its end panel; closed, it gives way to its suggestion.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TutorialTest {

    @get:Rule
    val start = MixerStart()

    @Test
    fun menuTutorialLoadsTheDecksAndHintsStepByStep() {
        // What the platform's metadata reader finds in the ID3 tags of the bundled default tracks, once copied.
        val tracks = File(RuntimeEnvironment.getApplication().filesDir, "default_tracks")
        for ((name, title) in listOf("dancerightnow.mp3" to "Dance Right Now", "futureisnow.mp3" to "Future Is Now", "lightingthelights.mp3" to "Lighting The Lights")) {
            val path = File(tracks, name).absolutePath
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_TITLE, title)
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_ARTIST, "DJ Academy")
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_GENRE, "House")
        }
        val mixer = start.openMixer()
        start.playerServiceAsStarted()
        mixer.requireView().findViewById<View>(R.id.btnTopPanelMenu).performClick()
        waitFor("the menu") { mixer.childFragmentManager.findFragmentByTag("TAG_MENU")?.view != null }
        mixer.childFragmentManager.findFragmentByTag("TAG_MENU")!!.requireView().findViewById<View>(R.id.tvMenuTutorial).performClick()

        val main = mixer.parentFragment as MainFragment
        assertFalse(AppPreferences(main.requireContext()).isTutorialCompleted)
        var tutorial: TutorialFragment? = null
        fun hint() = tutorial?.view?.findViewById<TextView>(R.id.tvTutorialHint)?.text?.toString()
        steps("the tutorial's first hint") {
            tutorial = main.childFragmentManager.fragments.filterIsInstance<TutorialFragment>().firstOrNull()
            !hint().isNullOrEmpty()
        }
        println(ScreenTree.of(main.requireActivity()))
        assertEquals(null, mixer.childFragmentManager.findFragmentByTag("TAG_MENU"))
        assertEquals("Play deck A", hint())

        // The user plays deck A, which holds the first default track by title; the next hint asks to sync it.
        val deckA = mixer.childFragmentManager.findFragmentById(R.id.fcvPlayA) as PlayFragment
        deckA.requireView().findViewById<View>(R.id.btnPlay).performClick()
        steps("the second hint") { hint() == "Sync deck A" }

        // The BPM panel's sync button of deck A (the hint's anchor) syncs it to deck B; the next hint asks to play deck B.
        tap(mixer.childFragmentManager.findFragmentById(R.id.fcvBpmA)!!.requireView().findViewById(R.id.btnSync))
        steps("the third hint") { hint() == "Play deck B" }
        // A click that the tutorial asks for is not reported as the user's own sync.
        assertFalse(FirebaseAnalytics.getInstance(main.requireContext()).loggedEvents.contains("playscreen_sync_pressed"))

        // Deck B played, the next hint points at the crossfader's end button of deck B.
        (mixer.childFragmentManager.findFragmentById(R.id.fcvPlayB) as PlayFragment).requireView().findViewById<View>(R.id.btnPlay).performClick()
        steps("the fourth hint") { hint() == "Move the crossfader to deck B" }

        // The user drags the crossfader to deck B's end; the next hint points at deck B's tools.
        val crossfader = mixer.childFragmentManager.findFragmentById(R.id.fcvFader)!!.requireView().findViewById<CrossfadeSeekBar>(R.id.sbCrossfade)
        crossfader.layout(0, 0, 600, 60)
        crossfader.updateProgressFromTouch(600f, 30f, true)
        steps("the fifth hint") { hint() == "Open the effects of deck B" }
        mixer.childFragmentManager.findFragmentById(R.id.fcvBpmB)!!.requireView().findViewById<View>(R.id.btnTools).performClick()
        val tools = mixer.childFragmentManager.findFragmentById(R.id.fcvDialogB)!!
        val effects = tools.requireView().findViewById<RecyclerView>(R.id.rvEffectsList)
        // The reverb's row, once laid out, is the next hint's anchor.
        steps("the sixth hint") { effects.layOut(); hint() == "Select reverb on deck B" }
        effects.clickRow("Reverb")
        steps("the seventh hint") { hint() == "Move the reverb on deck B" }

        // The finger moves the reverb's room and lets go: the tutorial is complete, its end panel offers to close it.
        val grid = tools.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ReverbFragment>().single().requireView().findViewById<GridEffectView>(R.id.gefReverbView)
        grid.layout(0, 0, 400, 400)
        val time = SystemClock.uptimeMillis()
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 360f, 200f, 0))
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 360f, 200f, 0))
        val close = tutorial!!.requireView().findViewById<View>(R.id.btnTutorialCompleteClose)
        steps("the end panel") { tutorial!!.requireView().findViewById<View>(R.id.vTutorialComplete).isShown && close.isShown }

        // Closed, the tutorial gives way to its suggestion: load a song on deck A, from deck A's add-track button.
        close.performClick()
        var suggestion: SuggestionFragment? = null
        steps("the suggestion") {
            suggestion = main.childFragmentManager.fragments.filterIsInstance<SuggestionFragment>().firstOrNull()
            suggestion?.view?.findViewById<TextView>(R.id.tvTutorialHint)?.text?.toString() == "Load a song on deck A"
        }
        assertTrue(main.childFragmentManager.fragments.none { it is TutorialFragment })
        assertTrue(AppPreferences(main.requireContext()).isTutorialCompleted)

        // Past the tutorial, the user's own sync of deck B is reported.
        tap(mixer.childFragmentManager.findFragmentById(R.id.fcvBpmB)!!.requireView().findViewById(R.id.btnSync))
        steps("the user's sync reported") { FirebaseAnalytics.getInstance(main.requireContext()).loggedEvents.contains("playscreen_sync_pressed") }
    }

    @Test
    fun startOffersTheTutorialWhoseStartOpensIt() {
        // The bundled config enables the tutorial; a user past the other head screens who hasn't done it gets its popup.
        val main = ReturningUserStartTest.launchAsReturningUser(tutorialDone = false)
        waitFor("the tutorial popup") { main.childFragmentManager.fragments.any { it is TutorialPopupFragment && it.view != null } }
        val popup = main.childFragmentManager.fragments.filterIsInstance<TutorialPopupFragment>().single()
        popup.requireView().findViewById<View>(R.id.btnStartTutorial).performClick()

        var tutorial: TutorialFragment? = null
        steps("the tutorial") {
            tutorial = main.childFragmentManager.fragments.filterIsInstance<TutorialFragment>().firstOrNull()
            tutorial?.view != null
        }
        assertTrue(main.childFragmentManager.fragments.none { it is TutorialPopupFragment })
        // Opened from the popup, the tutorial first shows its launch view (start or skip).
        assertEquals(View.VISIBLE, tutorial!!.requireView().findViewById<View>(R.id.vLaunchTutorial).visibility)
    }

    /** A user's tap on [view], which must be shown and enabled. */
    private fun tap(view: View) {
        assertTrue("shown ${view.isShown}, enabled ${view.isEnabled}", view.isShown && view.isEnabled)
        view.performClick()
    }

    /**
     * Runs the main looper's tasks a hundred at a time until [condition] holds: a shown hint lays itself out again on
     * every frame (BaseHintView.onLayout posts showHint, which asks for a layout), so the looper is never idle.
     */
    private fun steps(what: String, condition: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            repeat(100) { looper.runOneTask() }
            Thread.sleep(10)
        }
    }
}
