package app.dropbox

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.DjApiServerSetting
import app.audio2.DeckController
import app.consent.model.GdprEnvironment
import app.controller.ControllerFragment
import app.dependency.MainFragment
import app.drive.browser.LibraryStart
import app.drive.browser.MainSelrovexFragment
import app.dropbox.auth.DropBoxAccountHolder
import app.downloads.storage.LocalTrackSource
import app.downloads.storage.TrackSource
import app.library.storage.model.TrackSourceType
import app.login.error.ErrorDialogFragment
import io.reactivex.schedulers.Schedulers
import app.id.IdContentProvider
import app.library.successdialog.DownloadSuccessDialog
import app.track.model2.ScreenType
import com.dropbox.core.android.AuthActivity
import com.dradario.djit.App
import com.dradario.djit.StartTest
import com.dradario.djit.screens.main.MainActivity
import consentserver.LocalConsentServer
import djcatalog.LocalDjCatalogServer
import dropboxserver.DropboxSignIn
import dropboxserver.LocalDropboxServer
import dj.mixer.music.pro.sound.effects.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The library's Dropbox source, with the real Dropbox SDK pointed at the Dropbox server stand-in on
 * this machine (app.dropbox.server) and its sign-in page stood in by DropboxSignIn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DropboxLibraryTest : LibraryStart() {

    private val folder = File.createTempFile("dropbox", "").apply { delete(); mkdirs() }
    private val server = LocalDropboxServer(folder, 0).also { servers += it }

    /** Deck A's add-track button, the drawer's Dropbox, its sign-in through the SDK's sign-in activity: the Dropbox pane. */
    private fun signedInPane(): Pair<MainSelrovexFragment, View> {
        setting(DropBoxAccountHolder.SERVER_PROPERTY, server.url())
        val selrovex = openLibraryFromDeckA()
        source(selrovex, "Dropbox").performClick()
        val dropbox = await("Dropbox") { selrovex.childFragmentManager.findFragmentByTag("dropbox")?.view }
        await("its sign-in") { dropbox.findViewById<View>(R.id.btnDriveSignIn)?.takeIf { it.isShown } }.performClick()
        await("the sign-in activity") { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == AuthActivity::class.java.name } }
        DropboxSignIn.grant()
        started.pause().resume()
        return selrovex to dropbox
    }

    /** The start-up sequence clears the tracks that an older version kept of Dropbox, once. */
    @Test
    fun theStartClearsTheOldDropboxTracks() {
        val old = File(RuntimeEnvironment.getApplication().filesDir, "lib_DropBoxDriveTrackSource/Old Mix.mp3")
        old.parentFile!!.mkdirs()
        data("stubs/djcatalog/data/tracks/deep-kick.mp3").copyTo(old)
        startMixer()
        await("the old track to go") { (!old.exists()).takeIf { it } }
    }

    /**
     * Dropbox from the library's drawer, signed out: its sign-in sends the user to the SDK's
     * sign-in activity; signed in there, back in the app, the Dropbox pane shows its tracks. Its add
     * row browses the Dropbox folder (tracks and folders only); a track ticked and downloaded is
     * fetched from the Dropbox server, the download-finished dialog comes up, and the track, tapped
     * in the Dropbox list, opens on deck A.
     */
    @Test
    fun aDropboxTrackIsSignedInListedDownloadedAndOpenedOnDeckA() {
        data("stubs/djcatalog/data/tracks/house-kick.mp3").copyTo(File(folder, "Dropbox Mix.mp3"))
        File(folder, "notes.txt").writeText("not a track")
        File(folder, "Sets").mkdirs()
        val (selrovex, dropbox) = signedInPane()
        val list = { dropbox.findViewById<RecyclerView>(R.id.rvDownloadedLibrary) }
        await("the Dropbox tracks") { rowsOf(dropbox, list).firstOrNull() }.performClick()

        val browser = await("the Dropbox folder") { selrovex.childFragmentManager.findFragmentByTag(MainSelrovexFragment.BROWSER)?.view }
        val entries = await("its entries") { rowsOf(browser) { browser.findViewById(R.id.rvDriveFolder) }.takeIf { it.size >= 2 } }
        assertEquals(listOf("Dropbox Mix.mp3", "Sets"), entries.map { it.findViewById<TextView>(R.id.tvDriveFileName).text.toString() })
        entries[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.action_download), browser.findViewById<TextView>(R.id.btnBrowserDownload).text.toString())
        browser.findViewById<View>(R.id.btnBrowserDownload).performClick()
        val dialog = await("download-finished dialog") {
            (selrovex.childFragmentManager.fragments + selrovex.childFragmentManager.findFragmentByTag(MainSelrovexFragment.BROWSER)?.childFragmentManager?.fragments.orEmpty())
                .filterIsInstance<DownloadSuccessDialog>().firstOrNull()?.view
        }
        assertTrue(server.requests.toString(), server.requests.contains("POST /2/files/download 200 id:Dropbox Mix.mp3"))
        assertEquals(activity.getString(R.string.alert_dialog_ok), dialog.findViewById<TextView>(R.id.btnDriveSuccess).text.toString())
        dialog.findViewById<View>(R.id.btnDriveSuccess).performClick()

        await("the track in Dropbox") { rowsOf(dropbox, list).firstOrNull { it.findViewById<TextView>(R.id.tvTitle)?.text == "Dropbox Mix.mp3" } }.performClick()
        val engine = (activity.application as App).kodein.direct.instance<DeckController>()
        await("deck A to open the track") { engine.getHotCue(ScreenType.CONTROLLER_A).takeIf { it == DeckController.OpenResult.Ready } }
    }

    /** A Dropbox track not yet analysed: the list's Analyze row analyses it (SourceStateListener), and its row shows its BPM. */
    @Test
    fun theAnalyzeRowAnalysesTheTracksWithoutBpm() {
        val (_, dropbox) = signedInPane()
        val tracks = (activity.application as App).kodein.direct.instance<Pair<String, TrackSourceType>, TrackSource>(arg = "DropBoxDriveTrackSource" to TrackSourceType.DROPBOX)
        data("stubs/djcatalog/data/tracks/house-kick.mp3").copyTo(File((tracks as LocalTrackSource).libraryDir, "Dropbox Mix.mp3"))
        tracks.importLocalFiles().subscribeOn(Schedulers.io()).blockingAwait()
        val list = { dropbox.findViewById<RecyclerView>(R.id.rvDownloadedLibrary) }
        val bpm = { rowsOf(dropbox, list).firstOrNull { it.findViewById<TextView>(R.id.tvTitle)?.text == "Dropbox Mix.mp3" }?.findViewById<TextView>(R.id.tvBpm)?.text?.toString() }
        await("the track") { bpm() }
        await("the Analyze row") { rowsOf(dropbox, list).firstNotNullOfOrNull { it.findViewById<TextView>(R.id.tvAnalyzeTracks)?.takeIf(View::isShown) } }.performClick()
        await("the track's BPM") { bpm()?.takeIf { it.any(Char::isDigit) } }
    }

    /** A folder gone from Dropbox when the browser opens it: the browser shows its error dialog (ErrorStateListener). */
    @Test
    fun aFolderThatFailsToListShowsTheBrowsersError() {
        File(folder, "Sets").mkdirs()
        val (selrovex, dropbox) = signedInPane()
        await("the add row") { rowsOf(dropbox) { dropbox.findViewById(R.id.rvDownloadedLibrary) }.firstOrNull() }.performClick()
        val browser = await("the Dropbox folder") { selrovex.childFragmentManager.findFragmentByTag(MainSelrovexFragment.BROWSER) }
        val sets = await("its folder") { rowsOf(browser.requireView()) { browser.requireView().findViewById(R.id.rvDriveFolder) }.firstOrNull() }
        File(folder, "Sets").delete()
        sets.performClick()
        val dialog = await("the error dialog") { browser.childFragmentManager.fragments.filterIsInstance<ErrorDialogFragment>().firstOrNull()?.view }
        assertEquals(activity.getString(R.string.error_unknown), dialog.findViewById<TextView>(R.id.tvDriveError).text.toString())
    }
}
