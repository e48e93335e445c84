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
import app.tutorial.launch.LaunchTutorialFeature
import app.tutorial.model.TutorialStep
import app.premium.offer.PurchaseGateway
import playstore.bindPlayStore
import app.audio2.DeckController
import app.track.model2.ScreenType
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.on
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
        defaultTrackTags()
        bindPlayStore()
        val mixer = start.openMixer()
        start.playerServiceAsStarted()
        // The store has answered with its products' prices.
        val store = (mixer.requireActivity().application as App).kodein.on(mixer.requireActivity()).direct.instance<PurchaseGateway>()
        waitFor("the store's price of the tutorial's offer") { store.getPrice("dj.pro.yearly.trial.offer").isNotEmpty() }
        mixer.requireView().findViewById<View>(R.id.btnTopPanelMenu).performClick()
        waitFor("the menu") { mixer.childFragmentManager.findFragmentByTag("TAG_MENU")?.view != null }
        mixer.childFragmentManager.findFragmentByTag("TAG_MENU")!!.requireView().findViewById<View>(R.id.tvMenuTutorial).performClick()

        val main = mixer.parentFragment as MainFragment
        assertFalse(AppPreferences(main.requireContext()).isTutorialCompleted)
        var tutorial: TutorialFragment? = null
        steps("the tutorial") {
            tutorial = main.childFragmentManager.fragments.filterIsInstance<TutorialFragment>().firstOrNull()
            tutorial?.view != null
        }
        println(ScreenTree.of(main.requireActivity()))
        assertEquals(null, mixer.childFragmentManager.findFragmentByTag("TAG_MENU"))
        atStep(tutorial!!, TutorialStep.PLAY_PLAYER_A, "Play deck A")

        // The user plays deck A, which holds the first default track by title, and it plays on; the next hint asks to sync it.
        val deckA = mixer.childFragmentManager.findFragmentById(R.id.fcvPlayA) as PlayFragment
        deckA.requireView().findViewById<View>(R.id.btnPlay).performClick()
        val engine = (main.requireActivity().application as App).kodein.direct.instance<DeckController>()
        steps("deck A to play on") { engine.isPlaying(ScreenType.CONTROLLER_A) && engine.getPositionMs(ScreenType.CONTROLLER_A) > 500 }
        atStep(tutorial!!, TutorialStep.SYNC_BPM_A, "Sync deck A")

        // The BPM panel's sync button of deck A (the hint's anchor) syncs it to deck B; the next hint asks to play deck B.
        tap(mixer.childFragmentManager.findFragmentById(R.id.fcvBpmA)!!.requireView().findViewById(R.id.btnSync))
        atStep(tutorial!!, TutorialStep.PLAY_PLAYER_B, "Play deck B")
        // A click that the tutorial asks for is not reported as the user's own sync.
        assertFalse(FirebaseAnalytics.getInstance(main.requireContext()).loggedEvents.contains("playscreen_sync_pressed"))

        // Deck B played, the next hint points at the crossfader's end button of deck B.
        (mixer.childFragmentManager.findFragmentById(R.id.fcvPlayB) as PlayFragment).requireView().findViewById<View>(R.id.btnPlay).performClick()
        atStep(tutorial!!, TutorialStep.CROSSFADE_TO_B, "Move the crossfader to deck B")

        // The user drags the crossfader to deck B's end; the next hint points at deck B's tools.
        val crossfader = mixer.childFragmentManager.findFragmentById(R.id.fcvFader)!!.requireView().findViewById<CrossfadeSeekBar>(R.id.sbCrossfade)
        crossfader.layout(0, 0, 600, 60)
        crossfader.updateProgressFromTouch(600f, 30f, true)
        atStep(tutorial!!, TutorialStep.OPEN_FX_B, "Open the effects of deck B")
        mixer.childFragmentManager.findFragmentById(R.id.fcvBpmB)!!.requireView().findViewById<View>(R.id.btnTools).performClick()
        val tools = mixer.childFragmentManager.findFragmentById(R.id.fcvDialogB)!!
        val effects = tools.requireView().findViewById<RecyclerView>(R.id.rvEffectsList)
        // The reverb's row, once laid out, is the next hint's anchor.
        steps("the sixth hint") { effects.layOut(); hint(tutorial!!) == "Select reverb on deck B" }
        atStep(tutorial!!, TutorialStep.SELECT_REVERB_B, "Select reverb on deck B")
        effects.clickRow("Reverb")
        // The reverb's pad, once laid out, is the next hint's anchor.
        var pad: GridEffectView? = null
        steps("the reverb's pad") {
            pad = tools.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ReverbFragment>().singleOrNull()?.view?.findViewById(R.id.gefReverbView)
            pad?.layout(0, 0, 400, 400)
            pad != null
        }
        atStep(tutorial!!, TutorialStep.MOVE_REVERB_B, "Move the reverb on deck B")

        // The finger moves the reverb's room and lets go: the tutorial is complete, its end panel offers to close it.
        val grid = pad!!
        val time = SystemClock.uptimeMillis()
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 360f, 200f, 0))
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 360f, 200f, 0))
        val close = tutorial!!.requireView().findViewById<View>(R.id.btnTutorialCompleteClose)
        steps("the end panel") { tutorial!!.requireView().findViewById<View>(R.id.vTutorialComplete).isShown && close.isShown }
        // The end panel alone, with the store's price of its offer.
        assertEquals(listOf(R.id.btnTutorialComplete, R.id.btnTutorialCompleteClose, R.id.btnTutorialTryAgain, R.id.tvTutorialCompleteText, R.id.tvTutorialPrice),
            shown(tutorial!!))
        assertEquals("3 days free, then 19.99 USD per year", tutorial!!.requireView().findViewById<TextView>(R.id.tvTutorialPrice).text.toString())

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
        defaultTrackTags()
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
        // Opened from the popup, the tutorial first shows its launch view alone: start or skip.
        assertEquals(View.VISIBLE, tutorial!!.requireView().findViewById<View>(R.id.vLaunchTutorial).visibility)
        steps("the launch view") { shown(tutorial!!) == listOf(R.id.tvLaunchTutorialSkip, R.id.tvLaunchTutorialStart) }

        // Its start hides it, and the first hint shows alone.
        tap(tutorial!!.requireView().findViewById(R.id.tvLaunchTutorialStart))
        atStep(tutorial!!, TutorialStep.PLAY_PLAYER_A, "Play deck A")
    }

    /** What the platform's metadata reader finds in the ID3 tags of the bundled default tracks, once copied. */
    private fun defaultTrackTags() {
        val tracks = File(RuntimeEnvironment.getApplication().filesDir, "default_tracks")
        for ((name, title) in listOf("dancerightnow.mp3" to "Dance Right Now", "futureisnow.mp3" to "Future Is Now", "lightingthelights.mp3" to "Lighting The Lights")) {
            val path = File(tracks, name).absolutePath
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_TITLE, title)
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_ARTIST, "DJ Academy")
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_GENRE, "House")
        }
    }

    private fun hint(tutorial: TutorialFragment) = tutorial.view?.findViewById<TextView>(R.id.tvTutorialHint)?.takeIf { it.isShown }?.text?.toString()

    /** Which of the tutorial's launch view and end panel views are shown. */
    private fun shown(tutorial: TutorialFragment) = listOf(R.id.btnTutorialComplete, R.id.btnTutorialCompleteClose, R.id.btnTutorialTryAgain,
        R.id.tvLaunchTutorialSkip, R.id.tvLaunchTutorialStart, R.id.tvTutorialCompleteText, R.id.tvTutorialPrice)
        .filter { tutorial.requireView().findViewById<View>(it).isShown }

    /**
     * Waits for the tutorial's [step]; once the main looper has run on, its hint reads [text] and shows alone (no launch
     * view, no end panel).
     */
    private fun atStep(tutorial: TutorialFragment, step: TutorialStep, text: String) {
        val feature = (tutorial.requireActivity().application as App).kodein.on(tutorial.requireActivity()).direct.instance<LaunchTutorialFeature>()
        steps("the step $step") { feature.state.step == step }
        val looper = shadowOf(Looper.getMainLooper())
        repeat(100) { looper.runOneTask() }
        assertEquals(step, feature.state.step)
        assertEquals("the hint at $step", text, hint(tutorial))
        assertEquals(listOf<Int>(), shown(tutorial))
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
