package app.drive.browser

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.api.DjApiServerSetting
import app.config.network.ConfigServerSetting
import app.connectivity.ConnectivityProbeSetting
import app.consent.model.GdprEnvironment
import app.controller.ControllerFragment
import app.dependency.MainFragment
import app.id.IdContentProvider
import app.tidal.remote.TidalServerSetting
import com.dradario.djit.App
import com.dradario.djit.StartTest
import com.dradario.djit.screens.main.MainActivity
import com.google.android.material.tabs.TabLayout
import consentserver.LocalConsentServer
import djcatalog.LocalDjCatalogServer
import dj.mixer.music.pro.sound.effects.R
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tidalserver.LocalTidalServer

/**
 * The streaming catalogue's source of the library, as the user opens it (deck A's add-track
 * button, then the source in the drawer), against the catalogue's stand-in server on this machine
 * (stubs/tidalserver, set by app.tidal.server): sign-in through the sign-in page and the app's
 * redirect address, the user's playlists, explore, and logout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StreamingCatalogueTest {

    private fun data(path: String) = listOf(path, "../$path").map(::File).first { it.exists() }
    private val consentServer = LocalConsentServer(data("stubs/consentserver/data"), "US", 0)
    private val catalogServer = LocalDjCatalogServer(data("stubs/djcatalog/data"), 0)
    private val tidalServer = LocalTidalServer(data("stubs/tidalserver/data"), 0)
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        System.setProperty(GdprEnvironment.SERVER_PROPERTY, consentServer.url())
        System.setProperty(DjApiServerSetting.PROPERTY, catalogServer.url())
        System.setProperty(TidalServerSetting.PROPERTY, tidalServer.url())
        // The internet probe asks the catalogue's server (its root answers 404, as the probe expects).
        System.setProperty(ConnectivityProbeSetting.PROPERTY, tidalServer.url())
        Robolectric.buildContentProvider(IdContentProvider::class.java).create("com.dradario.id.provider.dj.mixer.music.pro.sound.effects")
    }

    @After
    fun tearDown() {
        System.clearProperty(GdprEnvironment.SERVER_PROPERTY)
        System.clearProperty(DjApiServerSetting.PROPERTY)
        System.clearProperty(TidalServerSetting.PROPERTY)
        System.clearProperty(ConnectivityProbeSetting.PROPERTY)
        consentServer.close()
        catalogServer.close()
        tidalServer.close()
    }

    private fun <T> await(what: String, find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(20)
        }
        error("no $what; the catalogue received ${tidalServer.requests}")
    }

    /** Lays a view out on a phone-sized screen. */
    private fun lay(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** The texts of a view and the views in it. */
    private fun textsOf(view: View): List<String> = listOfNotNull((view as? TextView)?.text?.toString()) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textsOf(g.getChildAt(it)) } } ?: emptyList())

    /** The texts that a screen shows, laid out. */
    private fun texts(view: View): List<String> = lay(view).let { textsOf(view) }

    /** The row of [list] that shows [text]. */
    private fun row(list: () -> RecyclerView, text: String): View = try {
        await("the row $text") {
            lay(list())
            (0 until list().childCount).map { list().getChildAt(it) }.firstOrNull { text in textsOf(it) }
        }
    } catch (e: IllegalStateException) {
        throw IllegalStateException("${e.message}; rows ${list().adapter?.itemCount} ${textsOf(list())} shown ${list().isShown} ${list().width}", e)
    }

    /** Starts the app, accepts consent, opens the library from deck A and picks the streaming source. */
    private fun openStreamingSource(): Pair<MainSelrovexFragment, Fragment> {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        StartTest.awaitConsentDialog(activity).dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val mixer = await("mixer") { main.childFragmentManager.fragments.filterIsInstance<ControllerFragment>().firstOrNull()?.takeIf { it.view != null } }
        await("add-track button") { mixer.view!!.findViewById<View>(R.id.fcvAddTrackA)?.findViewById<View>(R.id.btnAddTrack) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val selrovex = mixer.childFragmentManager.findFragmentByTag("TAG_SELROVEX") as MainSelrovexFragment
        await("DJ tracks") { selrovex.childFragmentManager.findFragmentByTag("dj_it")?.view }
        val drawer = selrovex.requireView().findViewById<RecyclerView>(R.id.rvSelrovexDrawer)
        await("the source") { lay(selrovex.requireView()); (0 until drawer.childCount).map { drawer.getChildAt(it) }.firstOrNull { "TIDAL" in textsOf(it) } }.performClick()
        return selrovex to await("the streaming source") { selrovex.childFragmentManager.findFragmentByTag("tidal")?.takeIf { it.view != null } }
    }

    /**
     * The login button opens the sign-in page in the browser; the page (the stand-in) grants a code
     * and sends the browser to the app's redirect address, which brings the app back with it.
     */
    private fun signIn(): Pair<MainSelrovexFragment, Fragment> {
        val (selrovex, tidal) = openStreamingSource()
        await("the login button") { tidal.requireView().findViewById<View>(R.id.tvTidalLoginButton)?.takeIf { it.isShown } }.performClick()
        val page = await("the sign-in page") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString }
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val redirect = browser.newCall(Request.Builder().url(ConfigServerSetting.onLocalServer(page.toHttpUrl(), TidalServerSetting.PROPERTY)).build())
            .execute().use { it.header("Location")!! }
        controller.pause()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        controller.resume()
        await("the library") { tidal.childFragmentManager.findFragmentByTag("TIDAL_LIBRARY_TAG")?.view }
        return selrovex to tidal
    }

    /** The list of the library's page [position] (0: playlists and favourites, 1: explore). */
    private fun libraryList(tidal: Fragment, position: Int): () -> RecyclerView {
        val library = tidal.childFragmentManager.findFragmentByTag("TIDAL_LIBRARY_TAG")!!
        library.requireView().findViewById<TabLayout>(R.id.tblTidalCategories).getTabAt(position)!!.select()
        val page = await("page $position") { library.childFragmentManager.findFragmentByTag("f$position")?.view }
        return { page.findViewById(R.id.rvTidalLibraryList) }
    }

    @Test
    fun signInShowsTheUsersLibrary() {
        val (_, tidal) = signIn()
        assertTrue(tidal.requireView().findViewById<View>(R.id.btnTidalLogOut).isShown)
        assertTrue(tidalServer.requests.toString(), tidalServer.requests.containsAll(listOf("POST /v1/oauth2/token 200", "GET /v1/sessions 200")))
    }

    /** The library's first page: the user's playlists; a playlist opens and asks the catalogue for its tracks. */
    @Test
    fun theLibraryShowsTheUsersPlaylists() {
        val (_, tidal) = signIn()
        val list = libraryList(tidal, 0)
        row(list, "My Warmup").performClick()
        await("the playlist's screen") { tidal.childFragmentManager.findFragmentByTag("TIDAL_PLAYLIST_FOLDER_TRACKS_TAGpl-mine")?.view }
        await("the playlist's tracks asked for") { tidalServer.requests.takeIf { "GET /v1/playlists/pl-mine/tracks 200" in it } }
    }

    /** Explore: the catalogue's genre and mood sections. */
    @Test
    fun exploreShowsTheCataloguesSections() {
        val (_, tidal) = signIn()
        val list = libraryList(tidal, 1)
        await("the sections") { texts(list()).takeIf { it.containsAll(listOf("House", "Chill")) } }
    }

    /** Logout from the source's button, confirmed, brings the login back. */
    @Test
    fun logoutBringsTheLoginBack() {
        val (_, tidal) = signIn()
        tidal.requireView().findViewById<View>(R.id.btnTidalLogOut).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await("the login") { tidal.requireView().findViewById<View>(R.id.tvTidalLoginButton)?.takeIf { it.isShown } }
        assertTrue(!tidal.requireView().findViewById<View>(R.id.btnTidalLogOut).isShown)
    }
    /** The search button of the source opens its search; a typed artist finds the catalogue's tracks by that artist. */
    @Test
    fun searchShowsTheServedTracks() {
        val (selrovex, tidal) = signIn()
        tidal.requireView().findViewById<View>(R.id.btnTidalSearch).performClick()
        val search = await("the search") { selrovex.childFragmentManager.findFragmentByTag(MainSelrovexFragment.TIDAL_SEARCH)?.view }
        search.findViewById<EditText>(R.id.etTidalSearchInput).setText("Lowland")
        val list = { search.findViewById<RecyclerView>(R.id.rvTidalSearchedTracks) }
        row(list, "Night Run")
        row(list, "Harbour Lights")
        assertTrue(texts(list()).toString(), "Glass Steps" !in texts(list()))
    }
}
