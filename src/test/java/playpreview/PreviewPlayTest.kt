/*
 * Opens the mixer through the MixerStart rule, with the DJ catalogue API pointed at a
 * LocalDjCatalogServer. The test clicks deck A's add-track button, waits for the library's dj_it
 * tab to list Kick Start, and clicks that row's more button. It then waits for the popup's play
 * button to be enabled and checks the catalogue server's log for the mp3 fetch. Two clicks on play
 * start and then pause the preview, checked through the DeckController taken from the app's Kodein
 * container. Deck A stays not playing, and getHotCue reports Closed for it.
 */
package playpreview

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.api.DjApiServerSetting
import app.audio2.DeckController
import app.drive.browser.MainSelrovexFragment
import app.track.model2.ScreenType
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import djcatalog.LocalDjCatalogServer
import dj.mixer.music.pro.sound.effects.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A DJ catalogue track's "more" popup in the library, opened from deck A's add-track button: the
 * popup fetches the track into the preview player, its play button plays and pauses it there,
 * and the decks stay empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PreviewPlayTest {

    @get:Rule
    val start = MixerStart()

    private val catalogServer = LocalDjCatalogServer(listOf("stubs/djcatalog/data", "../stubs/djcatalog/data").map(::File).first { it.exists() }, 0)

    /**
     * setProperty returns the previous value; .let { } makes the expression Unit, so setUp is a
     * void method as JUnit needs. The property is set before each test opens the mixer.
     */
    @Before
    fun setUp() = System.setProperty(DjApiServerSetting.PROPERTY, catalogServer.url()).let { }

    @After
    fun tearDown() {
        System.clearProperty(DjApiServerSetting.PROPERTY)
        catalogServer.close()
    }

    @Test
    fun theMorePopupPlaysATrackInThePreviewPlayer() {
        val mixer = start.openMixer()
        // The DeckController is looked up in the app's Kodein container, so playing state can be
        // queried for each screen type.
        val engine = (mixer.requireActivity().application as App).kodein.direct.instance<DeckController>()
        mixer.requireView().findViewById<View>(R.id.fcvAddTrackA).findViewById<View>(R.id.btnAddTrack).performClick()
        var rows: List<View> = emptyList()
        MixerStart.waitFor("the DJ tracks") {
            // Each lookup is null-safe because the library fragment and its dj_it tab appear only
            // after later looper turns; until then the check finds no rows.
            val library = (mixer.childFragmentManager.findFragmentByTag("TAG_SELROVEX") as? MainSelrovexFragment)
                ?.childFragmentManager?.findFragmentByTag("dj_it")?.view
            // The rows are kept outside the lambda, so the matching row can be clicked once the
            // wait ends.
            rows = library?.let(::rows) ?: emptyList()
            rows.any { it.findViewById<TextView>(R.id.tvTitle).text == "Kick Start" }
        }
        rows.first { it.findViewById<TextView>(R.id.tvTitle).text == "Kick Start" }.findViewById<View>(R.id.btnMore).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The popup is not part of the fragment tree, so its content is read from Robolectric's
        // latest popup window.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val play = popup.findViewById<View>(R.id.ivPreviewPlayBtn)
        MixerStart.waitFor("the preview to load") { play.isEnabled }
        // The request log is the assertion message, and the expected prefix includes the status
        // code 200.
        assertTrue(catalogServer.requests.toString(), catalogServer.requests.any { it.startsWith("GET /tracks/house-kick.mp3 200") })
        play.performClick()
        MixerStart.waitFor("the preview to play") { engine.isPlaying(ScreenType.PREVIEW) }
        MixerStart.waitFor("the time played") { popup.findViewById<TextView>(R.id.tvPreviewPlayTimePassed).text.isNotEmpty() }
        assertFalse(engine.isPlaying(ScreenType.CONTROLLER_A))
        // Deck A reports Closed, so playing the preview did not load the track into it.
        assertEquals(DeckController.OpenResult.Closed, engine.getHotCue(ScreenType.CONTROLLER_A))

        play.performClick()
        MixerStart.waitFor("the preview to pause") { !engine.isPlaying(ScreenType.PREVIEW) }
    }

    /** The rows of the shown category, laid out on a phone-sized screen. */
    private fun rows(library: View): List<View> {
        // A layout pass at 1080 by 1920 gives the RecyclerView a size, so it creates child views
        // for its rows.
        library.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        library.layout(0, 0, 1080, 1920)
        // Takes the first rvDjTracksGenres inside the pager as the shown category; before the
        // pager has a page, the lookup is null and no rows are returned.
        val page = library.findViewById<ViewPager2>(R.id.vpTracksByGenre).findViewById<RecyclerView>(R.id.rvDjTracksGenres) ?: return emptyList()
        // These are only the rows the RecyclerView has laid out as children, not every item in its
        // adapter.
        return (0 until page.childCount).map { page.getChildAt(it) }
    }
}
