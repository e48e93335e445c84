package app.tutorial

import android.media.MediaMetadataRetriever
import org.junit.Assert.assertTrue
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import android.view.View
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
 * tracks on the decks and hints one step after the other.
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
        mixer.childFragmentManager.findFragmentById(R.id.fcvBpmA)!!.requireView().findViewById<View>(R.id.btnSync).performClick()
        steps("the third hint") { hint() == "Play deck B" }

        // Deck B played, the next hint points at the crossfader's end button of deck B.
        (mixer.childFragmentManager.findFragmentById(R.id.fcvPlayB) as PlayFragment).requireView().findViewById<View>(R.id.btnPlay).performClick()
        steps("the fourth hint") { hint() == "Move the crossfader to deck B" }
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
