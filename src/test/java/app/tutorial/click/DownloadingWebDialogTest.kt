/*
 * Drives the library's Web source against two loopback servers. The first is a catalog server,
 * whose address setUp hands to the app through a system property. The second is a bare socket
 * server that answers any request with the headers of an MP3 and then stays silent, so a download
 * from the Web source never finishes. The test opens the library from deck A's add-track button
 * and lays it out so the drawer has rows. It picks Web, downloads the link, checks the dialog and
 * cancels it. tearDown clears the property and closes both servers and every held socket.
 */
package app.tutorial.click

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.DjApiServerSetting
import app.drive.browser.MainSelrovexFragment
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.MixerStart.Companion.waitFor
import djcatalog.LocalDjCatalogServer
import dj.mixer.music.pro.sound.effects.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * A web link downloading in the library's Web source: the downloading dialog shows the link and its progress while the
 * page server holds the file back; its Cancel closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DownloadingWebDialogTest {

    @get:Rule
    val start = MixerStart()

    /**
     * The stubs folder is found whether the tests run from the module or from its parent
     * directory; first throws if neither path exists.
     */
    private val catalogServer = LocalDjCatalogServer(listOf("stubs/djcatalog/data", "../stubs/djcatalog/data").map(::File).first { it.exists() }, 0)

    /** Answers with the headers of a large MP3 and never sends its body. */
    private val slowServer = ServerSocket(0, 5, java.net.InetAddress.getLoopbackAddress())
    /**
     * Accepted sockets stay open here so their responses remain unfinished; only tearDown closes
     * them.
     */
    private val held = mutableListOf<Socket>()

    @Before
    fun setUp() {
        System.setProperty(DjApiServerSetting.PROPERTY, catalogServer.url())
        // A daemon thread cannot keep the JVM alive. Closing slowServer makes accept throw,
        // runCatching turns that into null, and the loop ends.
        thread(isDaemon = true) {
            while (!slowServer.isClosed) {
                val socket = runCatching { slowServer.accept() }.getOrNull() ?: break
                held += socket
                val reader = socket.getInputStream().bufferedReader()
                // Reads request lines up to the blank line that ends the headers, or end of
                // stream, so the reply goes out only after the request is in.
                while (reader.readLine()?.isNotEmpty() == true) Unit
                socket.getOutputStream().apply {
                    // Content-Length promises 1000000 bytes but no body follows, so the client
                    // keeps waiting on an unfinished download.
                    write("HTTP/1.1 200 OK\r\nContent-Type: audio/mpeg\r\nContent-Length: 1000000\r\n\r\n".toByteArray())
                    flush()
                }
            }
        }
    }

    @After
    fun tearDown() {
        System.clearProperty(DjApiServerSetting.PROPERTY)
        catalogServer.close()
        slowServer.close()
        held.forEach { it.close() }
    }

    @Test
    fun aDownloadingLinkShowsTheDialogWhoseCancelClosesIt() {
        val controller = start.openMixer()
        controller.requireView().findViewById<View>(R.id.fcvAddTrackA).findViewById<View>(R.id.btnAddTrack).performClick()
        var selrovex: MainSelrovexFragment? = null
        waitFor("the library") {
            selrovex = controller.childFragmentManager.findFragmentByTag("TAG_SELROVEX") as? MainSelrovexFragment
            selrovex?.view != null
        }
        val library = selrovex!!
        val drawer = library.requireView().findViewById<RecyclerView>(R.id.rvSelrovexDrawer)
        library.requireView().apply {
            // Without a measure and layout pass the drawer's RecyclerView has no child views. An
            // exact 1080 by 1920 gives it room for its rows, the Web row among them.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        (0 until drawer.childCount).map { drawer.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvSelrovexDrawerText).text == "Web" }.performClick()
        waitFor("the Web source") { library.childFragmentManager.findFragmentByTag(MainSelrovexFragment.WEB)?.view != null }
        val web = library.childFragmentManager.findFragmentByTag(MainSelrovexFragment.WEB)!!.requireView()
        val link = "http://127.0.0.1:${slowServer.localPort}/long-mix.mp3"
        web.findViewById<EditText>(R.id.etWebUrl).setText(link)
        waitFor("the link") { true }
        web.findViewById<View>(R.id.tvWebDownload).performClick()

        // A local function, so every call looks the dialog up again and returns null once the
        // fragment is removed.
        fun dialog() = library.childFragmentManager.fragments.filterIsInstance<DownloadingWebDialogFragment>().firstOrNull()
        waitFor("the downloading dialog") { dialog()?.view != null }
        val view = dialog()!!.requireView()
        // The dialog shows the link as typed, port included, in its file-name field.
        assertEquals(link, view.findViewById<TextView>(R.id.tvZensaRixFileName).text.toString())
        val title = view.findViewById<TextView>(R.id.tvZensaRixTitle).text.toString()
        // Any whole-number percentage passes, for example Downloading 0%, since how far the count
        // has got depends on timing.
        assertTrue(title, title.matches(Regex("Downloading \\d+%")))

        view.findViewById<View>(R.id.btnZensaRixCancel).performClick()
        // Cancel has to remove the fragment from the library's child fragment manager, not just
        // hide it, for dialog() to become null.
        waitFor("the dialog to close") { dialog() == null }
    }
}
