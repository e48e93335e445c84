package app.drive.browser

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.DjApiServerSetting
import app.consent.model.GdprEnvironment
import app.controller.ControllerFragment
import app.dependency.MainFragment
import app.id.IdContentProvider
import com.dradario.djit.StartTest
import com.dradario.djit.screens.main.MainActivity
import consentserver.LocalConsentServer
import djcatalog.LocalDjCatalogServer
import dj.mixer.music.pro.sound.effects.R
import java.io.File
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The library's tests start here: the consent and DJ catalogue servers on this machine (and those
 * that a test adds), the app started with its consent accepted, and the library opened from deck
 * A's add-track button, as the user opens it.
 */
abstract class LibraryStart {

    protected fun data(path: String) = listOf(path, "../$path").map(::File).first { it.exists() }
    protected val consentServer = LocalConsentServer(data("stubs/consentserver/data"), "US", 0)
    protected val catalogServer = LocalDjCatalogServer(data("stubs/djcatalog/data"), 0)

    /** Servers that a test started, closed after it. */
    protected val servers = mutableListOf<AutoCloseable>()
    private val settings = mutableListOf<String>()

    /** Sets a system property for this test only. */
    protected fun setting(property: String, value: String) {
        System.setProperty(property, value)
        settings += property
    }

    @Before
    fun startLibraryServers() {
        setting(GdprEnvironment.SERVER_PROPERTY, consentServer.url())
        setting(DjApiServerSetting.PROPERTY, catalogServer.url())
        Robolectric.buildContentProvider(IdContentProvider::class.java).create("com.dradario.id.provider.dj.mixer.music.pro.sound.effects")
    }

    @After
    fun closeLibraryServers() {
        servers.forEach { it.close() }
        settings.forEach { System.clearProperty(it) }
        consentServer.close()
        catalogServer.close()
    }

    /** What a wait that runs out adds to its message. */
    protected open fun seen(): String = ""

    protected fun <T> await(what: String, find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(20)
        }
        error("no $what${seen()}")
    }

    /** Lays a view out on a phone-sized screen. */
    protected fun lay(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** The rows of a list of a screen, laid out. */
    protected fun rowsOf(screen: View, list: () -> RecyclerView?): List<View> {
        lay(screen)
        val rv = list() ?: return emptyList()
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** The started app's activity. */
    protected lateinit var started: ActivityController<MainActivity>
    protected val activity: MainActivity get() = started.get()

    /** Starts the app and accepts consent; the mixer. */
    protected fun startMixer(): ControllerFragment {
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        StartTest.awaitConsentDialog(activity).dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        return await("mixer") { main.childFragmentManager.fragments.filterIsInstance<ControllerFragment>().firstOrNull()?.takeIf { it.view != null } }
    }

    /** Starts the app and taps deck A's add-track button: the library, once its DJ tracks tab is there. */
    protected fun openLibraryFromDeckA(): MainSelrovexFragment {
        val mixer = startMixer()
        await("add-track button") { mixer.view!!.findViewById<View>(R.id.fcvAddTrackA)?.findViewById<View>(R.id.btnAddTrack) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val selrovex = mixer.childFragmentManager.findFragmentByTag("TAG_SELROVEX") as MainSelrovexFragment
        await("DJ tracks") { selrovex.childFragmentManager.findFragmentByTag("dj_it")?.view }
        return selrovex
    }

    /** The library's drawer row of the source named [name]. */
    protected fun source(selrovex: MainSelrovexFragment, name: String): View =
        await("the source $name") { rowsOf(selrovex.requireView()) { selrovex.requireView().findViewById(R.id.rvSelrovexDrawer) }.firstOrNull { it.findViewById<android.widget.TextView>(R.id.tvSelrovexDrawerText)?.text == name } }
}
