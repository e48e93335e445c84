package app.drive.browser

import android.content.Intent
import android.net.ConnectivityManager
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
import app.audio2.DeckController
import app.track.model2.ScreenType
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.config.network.ConfigServerSetting
import app.connectivity.ConnectivityProbeSetting
import app.consent.model.GdprEnvironment
import app.controller.ControllerFragment
import app.dependency.MainFragment
import app.id.IdContentProvider
import app.login.error.ErrorAlertDialog
import app.tidal.remote.TidalServerSetting
import app.selrovex.tidal.search.TidalSearchFragment
import com.dradario.djit.App
import com.dradario.djit.StartTest
import com.dradario.djit.screens.main.MainActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import consentserver.LocalConsentServer
import djcatalog.LocalDjCatalogServer
import dj.mixer.music.pro.sound.effects.R
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowNetwork
import tidalserver.LocalTidalServer

/**
 * The streaming catalogue's source of the library, as the user opens it (deck A's add-track
 * button, then the source in the drawer), against the catalogue's stand-in server on this machine
 * (stubs/tidalserver, set by app.tidal.server): sign-in through the sign-in page and the app's
 * redirect address, the user's playlists, explore, search, favourites added and removed, a found
 * track played on deck A (or, without a subscription, the subscription popup), and logout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StreamingCatalogueTest : LibraryStart() {

    private val tidalServer = LocalTidalServer(data("stubs/tidalserver/data"), 0).also { servers += it }

    @Before
    fun setUp() {
        setting(TidalServerSetting.PROPERTY, tidalServer.url())
        // The internet probe asks the catalogue's server (its root answers 404, as the probe expects).
        setting(ConnectivityProbeSetting.PROPERTY, tidalServer.url())
        analytics.clear()
    }

    /** The analytics events reported (Firebase's stand-in keeps them for the whole run: cleared as a case starts). */
    private val analytics get() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents

    override fun seen() = "; the catalogue received ${tidalServer.requests}"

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

    /** Starts the app, opens the library from deck A and picks the streaming source. */
    private fun openStreamingSource(): Pair<MainSelrovexFragment, Fragment> {
        val selrovex = openLibraryFromDeckA()
        source(selrovex, "TIDAL").performClick()
        return selrovex to await("the streaming source") { selrovex.childFragmentManager.findFragmentByTag("tidal")?.takeIf { it.view != null } }
    }

    /**
     * The login button opens the sign-in page in the browser; the page (the stand-in) grants a code
     * and sends the browser to the app's redirect address, which brings the app back with it.
     */
    private fun signIn(): Pair<MainSelrovexFragment, Fragment> {
        val (selrovex, tidal) = openStreamingSource()
        signInPage(tidal)
        await("the library") { tidal.childFragmentManager.findFragmentByTag("TIDAL_LIBRARY_TAG")?.view }
        return selrovex to tidal
    }

    /** The login button tapped, and the sign-in page's redirect brought back to the app. */
    private fun signInPage(tidal: Fragment) {
        await("the login button") { tidal.requireView().findViewById<View>(R.id.tvTidalLoginButton)?.takeIf { it.isShown } }.performClick()
        val page = await("the sign-in page") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString }
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val redirect = browser.newCall(Request.Builder().url(ConfigServerSetting.onLocalServer(page.toHttpUrl(), TidalServerSetting.PROPERTY)).build())
            .execute().use { it.header("Location")!! }
        started.pause()
        started.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        started.resume()
    }

    /** The list of the library's page [position] (0: playlists and favourites, 1: explore). */
    private fun libraryList(tidal: Fragment, position: Int): () -> RecyclerView {
        val library = tidal.childFragmentManager.findFragmentByTag("TIDAL_LIBRARY_TAG")!!
        library.requireView().findViewById<TabLayout>(R.id.tblTidalCategories).getTabAt(position)!!.select()
        val page = await("page $position") { library.childFragmentManager.findFragmentByTag("f$position")?.view }
        return { page.findViewById(R.id.rvTidalLibraryList) }
    }

    /** Signed in, the source's search button opens its search, and [words] are typed into it; the list of found tracks. */
    private fun search(words: String): Pair<MainSelrovexFragment, () -> RecyclerView> {
        val (selrovex, tidal) = signIn()
        tidal.requireView().findViewById<View>(R.id.btnTidalSearch).performClick()
        val search = await("the search") { selrovex.childFragmentManager.findFragmentByTag(MainSelrovexFragment.TIDAL_SEARCH)?.view }
        search.findViewById<EditText>(R.id.etTidalSearchInput).setText(words)
        return selrovex to { search.findViewById(R.id.rvTidalSearchedTracks) }
    }

    /** A sign-in brings the user's library, and is reported as a login. */
    @Test
    fun signInShowsTheUsersLibrary() {
        val (_, tidal) = signIn()
        assertTrue(tidal.requireView().findViewById<View>(R.id.btnTidalLogOut).isShown)
        assertTrue(tidalServer.requests.toString(), tidalServer.requests.containsAll(listOf("POST /v1/oauth2/token 200", "GET /v1/sessions 200")))
        assertTrue(analytics.toString(), "tidal_login" in analytics)
    }

    /**
     * A sign-in whose token call answers after the app's 10 s read timeout: the login's progress ends, its button can be
     * tapped again and the error shows; no login is reported.
     */
    @Test
    fun aSignInThatTimesOutShowsTheError() {
        tidalServer.tokenDelayMillis = 15_000
        val (_, tidal) = openStreamingSource()
        signInPage(tidal)
        val error = await("the error") { ShadowDialog.getShownDialogs().filterIsInstance<ErrorAlertDialog>().firstOrNull { it.isShowing } }
        assertEquals("Something went wrong. Try again", error.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(tidal.requireView().findViewById<View>(R.id.flTidalLoginProgress).isShown)
        assertTrue(tidal.requireView().findViewById<View>(R.id.tvTidalLoginButton).isEnabled)
        assertFalse(analytics.toString(), "tidal_login" in analytics)
    }

    /**
     * A sign-in whose access token the catalogue already refuses: the session call meets 401, the refresh
     * token buys a new access token, the session call goes on with it, and the library lists the user's
     * playlists with the new token (no second refresh).
     */
    @Test
    fun anExpiredAccessTokenIsRefreshed() {
        tidalServer.signInAccessTokenExpired = true
        val (_, tidal) = signIn()
        row(libraryList(tidal, 0), "My Warmup")
        val session = tidalServer.requests.filter { it.startsWith("POST /v1/oauth2/token") || it.startsWith("GET /v1/sessions") }
        assertEquals(tidalServer.requests.toString(), listOf("POST /v1/oauth2/token 200", "GET /v1/sessions 401", "POST /v1/oauth2/token 200", "GET /v1/sessions 200"), session)
        assertEquals(listOf("authorization_code", "refresh_token"), tidalServer.grants)
    }

    /**
     * The library's first page: the user's playlists; a playlist opens and asks the catalogue for its tracks, and its
     * header shows their count and the playlist's duration (the catalogue's two tracks of 40 s: 80 s, 1 min).
     */
    @Test
    fun theLibraryShowsTheUsersPlaylists() {
        val (_, tidal) = signIn()
        val list = libraryList(tidal, 0)
        row(list, "My Warmup").performClick()
        val folder = await("the playlist's screen") { tidal.childFragmentManager.findFragmentByTag("TIDAL_PLAYLIST_FOLDER_TRACKS_TAGpl-mine")?.view }
        await("the playlist's tracks asked for") { tidalServer.requests.takeIf { "GET /v1/playlists/pl-mine/tracks 200" in it } }
        val header = { listOf(R.id.tTidalTracksPlaylistTracksNumber, R.id.tTidalTracksPlaylistTracksDuration).map { folder.findViewById<TextView>(it) } }
        await("the playlist's header") { header().takeIf { h -> h.all { it.isShown } } }
        assertEquals(listOf("2 tracks", "1 min"), header().map { it.text.toString() })
    }

    /**
     * A playlist's screen, offline: its internet error shows, and its Retry (RetryClickListener, through the
     * source's onRetry) asks the catalogue for the playlist's tracks again, which the screen then lists.
     */
    @Test
    fun aPlaylistsRetryLoadsItsTracksAgain() {
        val (_, tidal) = signIn()
        row(libraryList(tidal, 0), "My Warmup").performClick()
        val folder = await("the playlist's screen") { tidal.childFragmentManager.findFragmentByTag("TIDAL_PLAYLIST_FOLDER_TRACKS_TAGpl-mine")?.view }
        val tracks = { folder.findViewById<RecyclerView>(R.id.rvTidalPlaylistTracksList) }
        row(tracks, "Glass Steps")
        // Online, the screen shows no internet error.
        assertFalse(folder.findViewById<View>(R.id.lTidalInternetError).isShown)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        val error = await("the internet error") { folder.findViewById<View>(R.id.lTidalInternetError).takeIf { it.isShown } }
        error.findViewById<View>(R.id.btnTidalPlaylistTracksRetry).performClick()
        await("the tracks asked for again") { tidalServer.requests.takeIf { it.count { r -> r == "GET /v1/playlists/pl-mine/tracks 200" } == 2 } }
        row(tracks, "Harbour Lights")
    }

    /** Explore: the catalogue's genre and mood sections, loaded with no error shown. */
    @Test
    fun exploreShowsTheCataloguesSections() {
        val (_, tidal) = signIn()
        val list = libraryList(tidal, 1)
        await("the sections") { texts(list()).takeIf { it.containsAll(listOf("House", "Chill")) } }
        assertTrue(ShadowDialog.getShownDialogs().none { it is ErrorAlertDialog && it.isShowing })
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
        val (_, list) = search("Lowland")
        row(list, "Night Run")
        row(list, "Harbour Lights")
        assertTrue(texts(list()).toString(), "Glass Steps" !in texts(list()))
    }

    /** A found track tapped: the catalogue's playback info gives its stream, which is fetched and opens on deck A. */
    @Test
    fun aFoundTrackPlaysOnDeckA() {
        val (selrovex, list) = search("Glass")
        // The search screen asks for the account's subscription as it opens, and a tap before the answer counts as no
        // subscription (its popup): on a busy machine the results can come first, so the tap waits for the answer.
        val search = selrovex.childFragmentManager.findFragmentByTag(MainSelrovexFragment.TIDAL_SEARCH) as TidalSearchFragment
        await("the search's subscription") { search.bindings.tidalSubscriptionFeature.state.premiumAccess.takeIf { it } }
        row(list, "Glass Steps").performClick()
        val engine = (selrovex.requireActivity().application as App).kodein.direct.instance<DeckController>()
        await("deck A to open the track") { engine.getHotCue(ScreenType.CONTROLLER_A).takeIf { it == DeckController.OpenResult.Ready } }
        assertTrue(tidalServer.requests.toString(), tidalServer.requests.containsAll(listOf("GET /v1/tracks/103/playbackinfopostpaywall 200", "GET /streams/night-run.mp3 200")))
    }

    /** An account without a subscription: a found track tapped shows the subscription-required popup and plays nothing. */
    @Test
    fun withoutASubscriptionATrackShowsTheSubscriptionPopup() {
        tidalServer.premiumAccess = false
        val (selrovex, list) = search("Glass")
        row(list, "Glass Steps").performClick()
        await("the subscription popup") { selrovex.childFragmentManager.findFragmentByTag(MainSelrovexFragment.TIDAL_SUBSCRIPTION_POPUP)?.view?.takeIf { it.isShown } }
        assertTrue(tidalServer.requests.toString(), tidalServer.requests.none { it.startsWith("GET /v1/tracks/103/playbackinfopostpaywall") })
    }

    /** A found track's menu adds it to the user's favourites, which the catalogue keeps; its menu again removes it. */
    @Test
    fun aFavouriteIsAddedAndRemovedFromTheTracksMenu() {
        val (_, list) = search("Night")
        val menu = {
            row(list, "Night Run").findViewById<View>(R.id.ivTidalTracksMore).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        }
        menu().findViewById<View>(R.id.lTidalMoreAddFav).performClick()
        await("the favourite added") { tidalServer.favorites.takeIf { 101L in it } }
        val again = menu()
        assertTrue(again.findViewById<View>(R.id.tvTidalMoreAddFavIcon).isSelected)
        again.findViewById<View>(R.id.lTidalMoreAddFav).performClick()
        await("the favourite removed") { tidalServer.favorites.takeIf { 101L !in it } }
        assertTrue(tidalServer.requests.toString(), tidalServer.requests.contains("DELETE /v1/users/7/favorites/tracks/101 200"))
    }
}
