package app.drive.browser

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.content.Intent
import android.content.Context
import session.provider.SessionNumberProvider
import s.a.h.k1.r.donate.DonateUkraineFragment
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.ImageView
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
import org.robolectric.RuntimeEnvironment
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.selrovex.downloadtracks.browser.TrackBrowserFragment
import app.library.successdialog.DownloadSuccessDialog
import webdownload.LocalWebServer
import app.login.error.ErrorDialogFragment
import com.applovin.mediation.ads.MaxAdView
import configserver.ServedConfig
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import app.downloads.storage.LocalTrackSource
import app.downloads.storage.TrackSource
import app.library.storage.model.TrackSourceType
import app.youtube.track.WebSource

/**
 * The library as the user opens it: the app starts with the DJ catalogue server on this machine
 * (the start-up sequence syncs its segments, categories and tracks), the mixer comes up, and deck
 * A's add-track button opens the library on the DJ tracks tab: the catalogue's categories as
 * tabs and the first category's tracks in the catalogue's order, its test track left out. A free
 * track tapped there is fetched from the catalogue server and opens on deck A. The library's other
 * jobs from there: the source drawer, a locked track's rewarded popup, sorting, search, a web
 * track's menu and delete, and a web link's download with its download-finished dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DjTracksLibraryTest : LibraryStart() {

    /** The source rows of the library's drawer. */
    private fun drawer(selrovex: MainSelrovexFragment) = rowsOf(selrovex.requireView()) { selrovex.requireView().findViewById(R.id.rvSelrovexDrawer) }

    /** The rows of the shown category. */
    private fun rows(library: View) = rowsOf(library) { library.findViewById<ViewPager2>(R.id.vpTracksByGenre).findViewById(R.id.rvDjTracksGenres) }

    private fun titles(library: View) = rows(library).map { it.findViewById<TextView>(R.id.tvTitle).text.toString() }

    /** Starts the app and taps deck A's add-track button: the library, on the DJ tracks tab. */
    private fun openLibrary(): Pair<MainSelrovexFragment, View> {
        val selrovex = openLibraryFromDeckA()
        val library = selrovex.childFragmentManager.findFragmentByTag("dj_it")!!.requireView()
        await("tracks") { titles(library).takeIf { it.size == 2 } }
        return selrovex to library
    }

    @Test
    fun addTrackOpensTheDjCatalogueAndAFreeTrackOpensOnDeckA() {
        val (selrovex, library) = openLibrary()
        val tabs = await("categories") { library.findViewById<TabLayout>(R.id.tlTracksGenres).takeIf { it.tabCount >= 2 } }
        assertEquals(listOf("House", "Techno"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("Kick Start", "Percussion Walk"), titles(library))
        val sources = drawer(selrovex).map { it.findViewById<TextView>(R.id.tvSelrovexDrawerText).text.toString() }
        assertTrue(sources.toString(), sources.containsAll(listOf("Files", "Web", "DJ it")))

        rows(library).first { it.findViewById<TextView>(R.id.tvTitle).text == "Kick Start" }.performClick()
        val engine = (activity.application as App).kodein.direct.instance<DeckController>()
        await("deck A to open the track") { engine.getHotCue(ScreenType.CONTROLLER_A).takeIf { it == DeckController.OpenResult.Ready } }
        assertTrue(catalogServer.requests.toString(), catalogServer.requests.any { it.startsWith("GET /tracks/house-kick.mp3 200") })
    }

    /** The served config's rewarded-popup campaign for a tapped premium track; [features] changes its features. */
    private fun servedRewardedPopup(features: (JSONObject) -> Unit = {}) {
        val config = ServedConfig({
            it.put("ad-placements", JSONArray().put(JSONObject(
                """{"id": "p3", "name": "Premium track", "slug": "premium_track", "event_name": "premium_track_tapped", "event_numbers": [1]}""")))
            it.put("campaigns", JSONArray().put(JSONObject(
                """{"alias": "custom", "id": "c3", "name": "Rewarded popup", "slug": "rewarded_popup", "status": "running",
                    "target_users": "without_subscription", "cardinality": 1, "custom_type": "premium_track_tapped",
                    "ad_placements": [{"id": "p3", "name": "Premium track", "slug": "premium_track"}]}""")))
        }, features)
        servers += config
    }

    /**
     * Played counts: a catalogue track played on deck A and then on deck B are the session's first two
     * played tracks, so this session is kept as the first in which tracks were played.
     */
    /** Kick Start tapped in [library] opens on deck A and is played; deck B's add-track button opens the library again. */
    private fun playKickStartOnDeckA(selrovex: MainSelrovexFragment, library: View): View {
        val mixer = selrovex.requireParentFragment()
        val engine = (activity.application as App).kodein.direct.instance<DeckController>()
        rows(library).first { it.findViewById<TextView>(R.id.tvTitle).text == "Kick Start" }.performClick()
        await("deck A to open the track") { engine.getHotCue(ScreenType.CONTROLLER_A).takeIf { it == DeckController.OpenResult.Ready } }
        mixer.childFragmentManager.findFragmentById(R.id.fcvPlayA)!!.requireView().findViewById<View>(R.id.btnPlay).performClick()
        mixer.requireView().findViewById<View>(R.id.fcvAddTrackB).findViewById<View>(R.id.btnAddTrack).performClick()
        return await("deck B's library") { (mixer.childFragmentManager.findFragmentByTag("TAG_SELROVEX") as? MainSelrovexFragment)?.childFragmentManager?.findFragmentByTag("dj_it")?.view?.takeIf { it !== library } }
    }

    /** What a case started that would play on into the next case (the native decks are one per JVM): stopped after it. */
    private var stopPlaying: () -> Unit = {}

    @After
    fun stopWhatPlays() = stopPlaying()

    /** Playing history: the track played on deck A for more than 30 s, then paused, shows as played (its row dimmed) in the library; the other track doesn't. */
    @Test
    fun aTrackPlayedOnDeckAShowsAsPlayedInTheLibrary() {
        val (selrovex, library) = openLibrary()
        val service = com.dradario.djit.MixerStart().playerServiceAsStarted()
        val mixer = selrovex.requireParentFragment()
        stopPlaying = { com.dradario.djit.MixerStart.stopPlaying(mixer, service) }
        val again = playKickStartOnDeckA(selrovex, library)
        val playedUntil = System.currentTimeMillis() + 31_500
        while (System.currentTimeMillis() < playedUntil) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        mixer.childFragmentManager.findFragmentById(R.id.fcvPlayA)!!.requireView().findViewById<View>(R.id.btnPlay).performClick()
        fun title(name: String) = await("the row $name") { rows(again).firstOrNull { it.findViewById<TextView>(R.id.tvTitle).text == name } }.findViewById<TextView>(R.id.tvTitle)
        await("Kick Start shown as played") { title("Kick Start").takeIf { it.alpha == 0.55f } }
        assertEquals(1.0f, title("Percussion Walk").alpha)
    }

    @Test
    fun twoTracksPlayedKeepTheSessionOfTheFirstPlayedTracks() {
        val (selrovex, library) = openLibrary()
        val mixer = selrovex.requireParentFragment()
        val engine = (activity.application as App).kodein.direct.instance<DeckController>()
        val libraryB = playKickStartOnDeckA(selrovex, library)
        await("tracks") { rows(libraryB).firstOrNull { it.findViewById<TextView>(R.id.tvTitle).text == "Kick Start" } }.performClick()
        await("deck B to open the track") { engine.getHotCue(ScreenType.CONTROLLER_B).takeIf { it == DeckController.OpenResult.Ready } }
        mixer.childFragmentManager.findFragmentById(R.id.fcvPlayB)!!.requireView().findViewById<View>(R.id.btnPlay).performClick()
        val session = (activity.application as App).kodein.direct.instance<SessionNumberProvider>().sessionNumber
        await("the first played session kept") { activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getInt("activePlayingTracksSession", 0).takeIf { it == session } }
    }

    /** A locked catalogue track (not among the free ones) opens the rewarded popup instead of loading. */
    @Test
    fun aLockedTrackOpensTheRewardedPopup() {
        servedRewardedPopup()
        val (selrovex, library) = openLibrary()
        rows(library).first { it.findViewById<TextView>(R.id.tvTitle).text == "Percussion Walk" }.performClick()
        await("rewarded popup") { selrovex.childFragmentManager.findFragmentByTag(MainSelrovexFragment.REWARDED)?.view }
        assertTrue(catalogServer.requests.none { it.startsWith("GET /tracks/house-percs.mp3") })
    }

    /** With rewarded ads on, the popup's ad button shows the ad; its reward unlocks the locked track, which opens on deck A. */
    @Test
    fun aLockedTrackUnlockedByAnAdOpensOnDeckA() {
        servedRewardedPopup { it.getJSONObject("ad_config_app_lovin_max").getJSONObject("rewarded").put("enabled", true).put("id", "rewarded-unit") }
        val (selrovex, library) = openLibrary()
        rows(library).first { it.findViewById<TextView>(R.id.tvTitle).text == "Percussion Walk" }.performClick()
        val popup = await("rewarded popup") { selrovex.childFragmentManager.findFragmentByTag(MainSelrovexFragment.REWARDED)?.view }
        popup.findViewById<View>(R.id.bRewardedTrackAdsButton).performClick()
        val engine = (activity.application as App).kodein.direct.instance<DeckController>()
        await("deck A to open the unlocked track") { engine.getHotCue(ScreenType.CONTROLLER_A).takeIf { it == DeckController.OpenResult.Ready } }
        assertTrue(catalogServer.requests.toString(), catalogServer.requests.any { it.startsWith("GET /tracks/house-percs.mp3 200") })
    }

    /** The sort button opens the sort options over the list; BPM reorders the category and closes them. */
    @Test
    fun sortingByBpmReordersTheCategory() {
        val (_, library) = openLibrary()
        library.findViewById<View>(R.id.btnSort).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = library.findViewById<ViewGroup>(R.id.fcvSortingDialog)
        assertTrue(library.findViewById<View>(R.id.coverView).isShown)
        val options = await("sort options") { rowsOf(library) { dialog.findViewById(R.id.rvSortingsList) }.takeIf { it.isNotEmpty() } }
        options.first { it.findViewById<TextView>(R.id.tvSortingText).text == "BPM" }.performClick()
        assertEquals(listOf("Percussion Walk", "Kick Start"), await("sorted tracks") { titles(library).takeIf { it == listOf("Percussion Walk", "Kick Start") } })
        assertEquals(0, dialog.childCount)
    }

    /**
     * The search button opens search; a typed word finds the catalogue's track by its title; back returns to the list,
     * from which the Web source's download of a text that is no link shows its error.
     */
    @Test
    fun searchFindsACatalogueTrackByTitle() {
        val (selrovex, library) = openLibrary()
        library.findViewById<View>(R.id.btnSearch).performClick()
        val search = await("search") { selrovex.childFragmentManager.findFragmentByTag(MainSelrovexFragment.SEARCH)?.view }
        search.findViewById<EditText>(R.id.etSearchInput).setText("Anvil")
        val found = await("results") { rowsOf(search) { search.findViewById(R.id.rvSearchedTracks) }.mapNotNull { it.findViewById<TextView>(R.id.tvTitle)?.text?.toString() }.takeIf { it.isNotEmpty() } }
        assertTrue(found.toString(), found.contains("Anvil Percs"))
        assertTrue(found.toString(), found.none { it == "Kick Start" })
        // A word that no track has: the no-results text shows.
        search.findViewById<EditText>(R.id.etSearchInput).setText("Zzyzx")
        val none = await("no results") { search.findViewById<TextView>(R.id.tvNoResults).takeIf { it.isShown } }
        assertEquals(activity.getString(R.string.search_no_results), none.text.toString())

        // Back closes search: the library is back on its DJ tracks.
        activity.onBackPressed()
        await("the DJ tracks again") { selrovex.childFragmentManager.findFragmentByTag("dj_it")?.view?.takeIf { it.isShown } }
        assertEquals(null, selrovex.childFragmentManager.findFragmentByTag(MainSelrovexFragment.SEARCH))
        assertTrue(selrovex.isVisible)
        // Then the Web source's download of a text that is no link: its error, and the app goes on.
        source(selrovex, "Web").performClick()
        val web = await("web tracks") { selrovex.childFragmentManager.findFragmentByTag(MainSelrovexFragment.WEB)?.view }
        web.findViewById<EditText>(R.id.etWebUrl).setText("no link here")
        shadowOf(Looper.getMainLooper()).idle()
        // The download's text on a wide screen, its icon on a narrow one.
        val download = listOf(R.id.tvWebDownload, R.id.ivWebDownloadIcon).map { web.findViewById<View>(it) }.single { it.isShown }
        assertTrue(download.isEnabled)
        download.performClick()
        val error = await("error dialog") { selrovex.childFragmentManager.fragments.filterIsInstance<ErrorDialogFragment>().firstOrNull()?.view }
        assertEquals(activity.getString(R.string.error_downloading_file), error.findViewById<TextView>(R.id.tvDriveError).text.toString())
    }

    /**
     * A downloaded web track, from the Web source of the drawer: its menu's preview plays it, Analyze
     * gives the row its BPM; Remove asks to confirm, and Delete removes the file and the row.
     */
    @Test
    fun aWebTrackIsPreviewedAnalysedAndRemovedFromItsMenu() {
        val (selrovex, _) = openLibrary()
        val tracks = (activity.application as App).kodein.direct.instance<Pair<String, TrackSourceType>, TrackSource>(arg = WebSource.WEB_NAME to TrackSourceType.WEB)
        val file = File((tracks as LocalTrackSource).libraryDir, "Night Drive.mp3")
        data("stubs/djcatalog/data/tracks/house-kick.mp3").copyTo(file)
        tracks.importLocalFiles().subscribeOn(Schedulers.io()).blockingAwait()
        source(selrovex, "Web").performClick()
        val web = await("web tracks") { selrovex.childFragmentManager.findFragmentByTag(MainSelrovexFragment.WEB)?.view }
        val list = { web.findViewById<RecyclerView>(R.id.rvWebDownloadedTracks) }
        val row = await("the web track") { rowsOf(web, list).firstOrNull { it.findViewById<TextView>(R.id.tvTitle)?.text == "Night Drive.mp3" } }
        row.findViewById<View>(R.id.btnMore).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(menu.isShowing)
        val play = menu.contentView.findViewById<ImageView>(R.id.ivPreviewPlayBtn)
        await("the preview to load") { play.takeIf { it.isEnabled } }.performClick()
        await("the preview to play") { (shadowOf(play.drawable).createdFromResId == R.drawable.ic_preview_pause).takeIf { it } }
        menu.contentView.findViewById<View>(R.id.tvAnalyze).performClick()
        await("the track's BPM") { rowsOf(web, list).firstOrNull { it.findViewById<TextView>(R.id.tvTitle)?.text == "Night Drive.mp3" }?.findViewById<TextView>(R.id.tvBpm)?.text?.toString()?.takeIf { it.any(Char::isDigit) } }
        menu.contentView.findViewById<View>(R.id.tvRemove).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Delete", confirm.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await("the row to go") { rowsOf(web, list).takeIf { rows -> rows.none { it.findViewById<TextView>(R.id.tvTitle)?.text == "Night Drive.mp3" } } }
        assertTrue(!file.exists())
    }

    /**
     * A link to an MP3 file on a page server of this machine, typed into the Web source and
     * downloaded: the track is saved and the download-finished dialog comes up; its button closes it.
     * The library, closed and opened again, remembers the Web source; the back key closes it for the mixer.
     */
    @Test
    fun aDownloadedLinkShowsTheDownloadFinishedDialog() {
        val pages = File.createTempFile("web", "").apply { delete(); mkdirs() }
        data("stubs/djcatalog/data/tracks/house-kick.mp3").copyTo(File(pages, "song.mp3"))
        val web = LocalWebServer(pages, 0).also { servers += it }
        val (selrovex, _) = openLibrary()
        source(selrovex, "Web").performClick()
        val screen = await("web tracks") { selrovex.childFragmentManager.findFragmentByTag(MainSelrovexFragment.WEB)?.view }
        screen.findViewById<EditText>(R.id.etWebUrl).setText("${web.url()}/song.mp3")
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.tvWebDownload).performClick()
        val dialog = await("download-finished dialog") { selrovex.childFragmentManager.fragments.filterIsInstance<DownloadSuccessDialog>().firstOrNull()?.view }
        assertTrue(web.requests.toString(), web.requests.contains("GET /song.mp3 200"))
        dialog.findViewById<View>(R.id.btnDriveSuccess).performClick()
        await("the dialog to close") { selrovex.childFragmentManager.fragments.none { it is DownloadSuccessDialog && it.view != null }.takeIf { it } }

        // Closed and opened again, the library comes back on the source last chosen.
        val controller = selrovex.requireParentFragment()
        selrovex.requireView().findViewById<View>(R.id.btnSelrovexClose).performClick()
        await("the library to close") { (controller.childFragmentManager.findFragmentByTag("TAG_SELROVEX") == null).takeIf { it } }
        controller.requireView().findViewById<View>(R.id.fcvAddTrackA).findViewById<View>(R.id.btnAddTrack).performClick()
        val again = await("the library again") { (controller.childFragmentManager.findFragmentByTag("TAG_SELROVEX") as? MainSelrovexFragment)?.takeIf { it !== selrovex && it.view != null } }
        await("the Web source") { again.childFragmentManager.findFragmentByTag(MainSelrovexFragment.WEB)?.view }
        activity.onBackPressed()
        await("the library to close on back") { (controller.childFragmentManager.findFragmentByTag("TAG_SELROVEX") == null).takeIf { it } }
        assertTrue((ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing != true)
    }

    /** A web link that its server doesn't have: the download fails and the error dialog says so; its button closes it. */
    @Test
    fun aLinkThatFailsToDownloadShowsTheErrorDialog() {
        val web = LocalWebServer(File.createTempFile("web", "").apply { delete(); mkdirs() }, 0).also { servers += it }
        val (selrovex, _) = openLibrary()
        source(selrovex, "Web").performClick()
        val screen = await("web tracks") { selrovex.childFragmentManager.findFragmentByTag(MainSelrovexFragment.WEB)?.view }
        screen.findViewById<EditText>(R.id.etWebUrl).setText("${web.url()}/missing.mp3")
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.tvWebDownload).performClick()
        val dialog = await("error dialog") { selrovex.childFragmentManager.fragments.filterIsInstance<ErrorDialogFragment>().firstOrNull()?.view }
        assertEquals(activity.getString(R.string.error_downloading_file), dialog.findViewById<TextView>(R.id.tvDriveError).text.toString())
        assertEquals(activity.getString(R.string.alert_dialog_ok), dialog.findViewById<TextView>(R.id.btnDriveError).text.toString())
        dialog.findViewById<View>(R.id.btnDriveError).performClick()
        await("the dialog to close") { selrovex.childFragmentManager.fragments.none { it is ErrorDialogFragment && it.view != null }.takeIf { it } }
    }

    /** The device's media store, holding one mp3 file; it answers the app's query and opens the file. */
    class DeviceTracks : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancel: CancellationSignal?): Cursor =
            MatrixCursor(projection).apply {
                if (queryArgs?.getInt(ContentResolver.QUERY_ARG_OFFSET) == 0) addRow(projection!!.map { mapOf(MediaStore.Audio.Media._ID to 3L, MediaStore.Audio.Media.DISPLAY_NAME to "Basement.mp3", MediaStore.Audio.Media.SIZE to file!!.length())[it] })
            }
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
        companion object { var file: File? = null }
    }

    /**
     * The Files source: its add row asks for storage access and opens the device's tracks; one
     * ticked and downloaded is copied into the library, the download-finished dialog says so, and
     * the Files list shows it.
     */
    @Test
    fun aDeviceTrackIsAddedToTheFilesSource() {
        DeviceTracks.file = data("stubs/djcatalog/data/tracks/house-kick.mp3")
        Robolectric.setupContentProvider(DeviceTracks::class.java, MediaStore.AUTHORITY)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp3", "audio/mpeg")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE")
        val (selrovex, _) = openLibrary()
        source(selrovex, "Files").performClick()
        val files = await("files") { selrovex.childFragmentManager.findFragmentByTag("files")?.view }
        val list = { files.findViewById<RecyclerView>(R.id.rvDownloadedLibrary) }
        await("the add row") { rowsOf(files, list).firstOrNull() }.performClick()
        val browser = await("device tracks") { (selrovex.childFragmentManager.findFragmentByTag(MainSelrovexFragment.BROWSER) as? TrackBrowserFragment)?.view }
        val device = await("Basement.mp3") { rowsOf(browser) { browser.findViewById(R.id.rvDriveFolder) }.firstOrNull { it.findViewById<TextView>(R.id.tvDriveFileName)?.text == "Basement.mp3" } }
        device.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        browser.findViewById<View>(R.id.btnBrowserDownload).performClick()
        val dialog = await("download-finished dialog") { (selrovex.childFragmentManager.fragments + browserChildren(selrovex)).filterIsInstance<DownloadSuccessDialog>().firstOrNull()?.view }
        dialog.findViewById<View>(R.id.btnDriveSuccess).performClick()
        await("the track in Files") { rowsOf(files, list).firstOrNull { it.findViewById<TextView>(R.id.tvTitle)?.text == "Basement.mp3" } }
    }

    private fun browserChildren(selrovex: MainSelrovexFragment) =
        (selrovex.childFragmentManager.findFragmentByTag(MainSelrovexFragment.BROWSER))?.childFragmentManager?.fragments.orEmpty()

    /** The streaming catalogue's source, signed out: its screen holds the catalogue's login. */
    @Test
    fun theStreamingSourceSignedOutShowsItsLogin() {
        val (selrovex, _) = openLibrary()
        source(selrovex, "TIDAL").performClick()
        val tidal = await("the streaming source") { selrovex.childFragmentManager.findFragmentByTag("tidal")?.view }
        await("its login") { tidal.findViewById<View>(R.id.fcvTidalContainer).findViewById<View>(R.id.tvTidalLoginButton)?.takeIf { it.isShown } }
        assertTrue(!tidal.findViewById<View>(R.id.btnTidalLogOut).isShown)
    }

    /** Offline, the streaming source says so; its link switches the library to the DJ tracks. */
    @Test
    fun theStreamingSourceOfflineSwitchesToTheDjTracks() {
        val (selrovex, _) = openLibrary()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        source(selrovex, "TIDAL").performClick()
        val tidal = await("the streaming source") { selrovex.childFragmentManager.findFragmentByTag("tidal")?.view }
        val error = await("the offline notice") { tidal.findViewById<View>(R.id.lTidalInternetError).takeIf { it.isShown } }
        val switch = error.findViewById<TextView>(R.id.tvTidalInternetErrorSwitchDjTracks)
        (switch.text as Spanned).getSpans(0, switch.text.length, ClickableSpan::class.java).single().onClick(switch)
        await("the DJ tracks") { selrovex.childFragmentManager.findFragmentByTag("dj_it")?.view?.takeIf { it.isShown } }
    }

    /** The Donate source's button opens the donation page in the browser. */
    @Test
    fun theDonateSourceOpensTheDonationPage() {
        val (selrovex, _) = openLibrary()
        source(selrovex, "Donate").performClick()
        val donate = await("the donate source") { selrovex.childFragmentManager.fragments.firstOrNull { it is DonateUkraineFragment }?.view }
        donate.findViewById<View>(R.id.btnDonate).performClick()
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.action == Intent.ACTION_VIEW && it.dataString == "https://donate.unhcr.org/int/en/ukraine-emergency" })
    }

    /** With the MAX banner on in the served ad config, a free user gets the banner under the library (subscribeBanner). */
    @Test
    fun aFreeUserGetsTheBannerUnderTheLibrary() {
        servers += ServedConfig { it.getJSONObject("ad_config_app_lovin_max").getJSONObject("banner").put("enabled", true).put("id", "banner-unit") }
        val (selrovex, _) = openLibrary()
        val banner = await("the banner") { selrovex.requireView().findViewById<ViewGroup>(R.id.flSelrovexBanner).getChildAt(0) }
        assertTrue(banner is MaxAdView)
        assertTrue(banner.isShown)
    }
}
