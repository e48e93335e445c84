package app.drive.browser

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.api.DjApiServerSetting
import app.audio2.DeckController
import app.consent.model.GdprEnvironment
import app.controller.ControllerFragment
import app.dependency.MainFragment
import app.id.IdContentProvider
import app.track.model2.ScreenType
import com.dradario.djit.App
import com.dradario.djit.StartTest
import com.dradario.djit.screens.main.MainActivity
import com.google.android.material.tabs.TabLayout
import consentserver.LocalConsentServer
import djcatalog.LocalDjCatalogServer
import dj.mixer.music.pro.sound.effects.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The library as the user opens it: the app starts with the DJ catalogue server on this machine
 * (the start-up sequence syncs its segments, categories and tracks), the mixer comes up, and deck
 * A's add-track button opens the library on the DJ tracks tab: the catalogue's categories as
 * tabs and the first category's tracks in the catalogue's order, its test track left out. A free
 * track tapped there is fetched from the catalogue server and opens on deck A.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DjTracksLibraryTest {

    private fun data(path: String) = listOf(path, "../$path").map(::File).first { it.exists() }
    private val consentServer = LocalConsentServer(data("stubs/consentserver/data"), "US", 0)
    private val catalogServer = LocalDjCatalogServer(data("stubs/djcatalog/data"), 0)

    @Before
    fun setUp() {
        System.setProperty(GdprEnvironment.SERVER_PROPERTY, consentServer.url())
        System.setProperty(DjApiServerSetting.PROPERTY, catalogServer.url())
        Robolectric.buildContentProvider(IdContentProvider::class.java).create("com.dradario.id.provider.dj.mixer.music.pro.sound.effects")
    }

    @After
    fun tearDown() {
        System.clearProperty(GdprEnvironment.SERVER_PROPERTY)
        System.clearProperty(DjApiServerSetting.PROPERTY)
        consentServer.close()
        catalogServer.close()
    }

    private fun <T> await(what: String, find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(20)
        }
        error("no $what")
    }

    /** The rows of the shown category, laid out on a phone-sized screen. */
    private fun rows(library: View): List<View> {
        library.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        library.layout(0, 0, 1080, 1920)
        val page = library.findViewById<ViewPager2>(R.id.vpTracksByGenre).findViewById<RecyclerView>(R.id.rvDjTracksGenres) ?: return emptyList()
        return (0 until page.childCount).map { page.getChildAt(it) }
    }

    private fun titles(library: View) = rows(library).map { it.findViewById<TextView>(R.id.tvTitle).text.toString() }

    @Test
    fun addTrackOpensTheDjCatalogueAndAFreeTrackOpensOnDeckA() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartTest.awaitConsentDialog(activity).dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val controller = await("mixer") { main.childFragmentManager.fragments.filterIsInstance<ControllerFragment>().firstOrNull()?.takeIf { it.view != null } }
        await("add-track button") { controller.view!!.findViewById<View>(R.id.fcvAddTrackA)?.findViewById<View>(R.id.btnAddTrack) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val library = await("DJ tracks") { (controller.childFragmentManager.findFragmentByTag("TAG_SELROVEX") as MainSelrovexFragment).childFragmentManager.findFragmentByTag("dj_it")?.view }
        val tabs = await("categories") { library.findViewById<TabLayout>(R.id.tlTracksGenres).takeIf { it.tabCount >= 2 } }
        assertEquals(listOf("House", "Techno"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("Kick Start", "Percussion Walk"), await("tracks") { titles(library).takeIf { it.size == 2 } })

        rows(library).first { it.findViewById<TextView>(R.id.tvTitle).text == "Kick Start" }.performClick()
        val engine = (activity.application as App).kodein.direct.instance<DeckController>()
        await("deck A to open the track") { engine.getHotCue(ScreenType.CONTROLLER_A).takeIf { it == DeckController.OpenResult.Ready } }
        assertTrue(catalogServer.requests.toString(), catalogServer.requests.any { it.startsWith("GET /tracks/house-kick.mp3 200") })
    }
}
