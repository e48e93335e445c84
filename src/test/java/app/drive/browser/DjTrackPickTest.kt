package app.drive.browser

import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
 * Picking a track in the library's DJ tab, as the user does from deck A's add-track button: a
 * free track is fetched from the DJ catalogue server and opens on deck A; a locked one opens
 * the rewarded unlock popup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DjTrackPickTest {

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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private lateinit var activity: MainActivity
    private lateinit var controller: ControllerFragment

    /** From the start to the DJ tab's rows of the first category; taps the row titled [title]. */
    private fun tapTrack(title: String) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartTest.awaitConsentDialog(activity).dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        controller = await("mixer") { main.childFragmentManager.fragments.filterIsInstance<ControllerFragment>().firstOrNull()?.takeIf { it.view != null } }
        await("add-track button") { controller.view!!.findViewById<View>(R.id.fcvAddTrackA)?.findViewById<View>(R.id.btnAddTrack) }.performClick()
        val library = await("DJ tracks") { (controller.childFragmentManager.findFragmentByTag("TAG_SELROVEX") as MainSelrovexFragment).childFragmentManager.findFragmentByTag("dj_it")?.view }
        val row = await("row $title") {
            library.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            library.layout(0, 0, 1080, 1920)
            val page = library.findViewById<ViewPager2>(R.id.vpTracksByGenre).findViewById<RecyclerView>(R.id.rvDjTracksGenres)
            page?.let { (0 until it.childCount).map(it::getChildAt) }?.firstOrNull { it.findViewById<TextView>(R.id.tvTitle).text == title }
        }
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFreeTrackIsFetchedAndOpensOnDeckA() {
        tapTrack("Kick Start")
        val engine = (activity.application as App).kodein.direct.instance<DeckController>()
        await("deck A to open the track") { engine.getHotCue(ScreenType.CONTROLLER_A).takeIf { it == DeckController.OpenResult.Ready } }
        assertTrue(catalogServer.requests.toString(), catalogServer.requests.any { it.startsWith("GET /tracks/house-kick.mp3 200") })
    }
}
