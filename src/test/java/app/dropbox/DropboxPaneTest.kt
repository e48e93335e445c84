package app.dropbox

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.DjApiServerSetting
import app.downloads.storage.LocalTrackSource
import app.downloads.storage.TrackSource
import app.drive.browser.MainSelrovexFragment
import app.dropbox.auth.DropBoxAccountHolder
import app.library.storage.model.TrackSourceType
import app.login.error.ErrorDialogFragment
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.StartTest
import com.dradario.djit.screens.main.MainActivity
import djcatalog.LocalDjCatalogServer
import dj.mixer.music.pro.sound.effects.R
import dropboxserver.DropboxSignIn
import dropboxserver.LocalDropboxServer
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import com.dropbox.core.android.AuthActivity

/**
 * The Dropbox pane of the library, signed in: its tracks list (the library screen's events handled by
 * SourceStateListener) and its folder browser (a folder that fails to list, handled by ErrorStateListener).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DropboxPaneTest {

    @get:Rule
    val start = MixerStart()

    private fun data(path: String) = listOf(path, "../$path").map(::File).first { it.exists() }
    private val catalogServer = LocalDjCatalogServer(data("stubs/djcatalog/data"), 0)
    private val folder = File.createTempFile("dropbox", "").apply { delete(); mkdirs() }
    private val dropboxServer = LocalDropboxServer(folder, 0)

    @Before
    fun setUp() {
        System.setProperty(DjApiServerSetting.PROPERTY, catalogServer.url())
        System.setProperty(DropBoxAccountHolder.SERVER_PROPERTY, dropboxServer.url())
    }

    @After
    fun tearDown() {
        System.clearProperty(DropBoxAccountHolder.SERVER_PROPERTY)
        System.clearProperty(DjApiServerSetting.PROPERTY)
        dropboxServer.close()
        catalogServer.close()
    }

    private fun <T> await(what: String, find: () -> T?): T {
        var found: T? = null
        MixerStart.waitFor(what) { found = find(); found != null }
        return found!!
    }

    private fun rowsOf(screen: View, list: () -> RecyclerView?): List<View> {
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        val rv = list() ?: return emptyList()
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private lateinit var activity: MainActivity

    /** The app started, deck A's add-track button, the drawer's Dropbox, signed in: the library and the Dropbox pane. */
    private fun signedInPane(): Pair<MainSelrovexFragment, View> {
        val started = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = started.get()
        StartTest.awaitConsentDialog(activity).dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        val mixer = MixerStart.awaitMixer(activity)
        await("add-track button") { mixer.view!!.findViewById<View>(R.id.fcvAddTrackA)?.findViewById<View>(R.id.btnAddTrack) }.performClick()
        val selrovex = await("the library") { mixer.childFragmentManager.findFragmentByTag("TAG_SELROVEX") as MainSelrovexFragment? }
        await("DJ tracks") { selrovex.childFragmentManager.findFragmentByTag("dj_it")?.view }
        rowsOf(selrovex.requireView()) { selrovex.requireView().findViewById(R.id.rvSelrovexDrawer) }
            .first { it.findViewById<TextView>(R.id.tvSelrovexDrawerText).text == "Dropbox" }.performClick()
        val dropbox = await("Dropbox") { selrovex.childFragmentManager.findFragmentByTag("dropbox")?.view }
        await("its sign-in") { dropbox.findViewById<View>(R.id.btnDriveSignIn)?.takeIf { it.isShown } }.performClick()
        await("the sign-in activity") { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == AuthActivity::class.java.name } }
        DropboxSignIn.grant()
        started.pause().resume()
        return selrovex to dropbox
    }

    /** A Dropbox track not yet analysed: the list's Analyze row analyses it, and its row shows its BPM. */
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

    /** A folder gone from Dropbox when the browser opens it: the browser shows its error dialog. */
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
