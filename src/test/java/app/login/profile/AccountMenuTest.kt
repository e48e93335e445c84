/*
 * Runs the whole app against a local consent server and a local customer server, and reaches the
 * profile and More screens through the mixer's menu. Before each test, the customer server serves
 * from a temporary folder and its URL is put in a system property; after each test the property is
 * cleared, Firebase signs out, and both servers stop. openMenu builds MainActivity, accepts
 * consent, waits for the controller and its top panel, and taps the menu button. From there the
 * tests tap through the screens, using waitFor to run the main looper until a lookup gives a
 * non-null value.
 */
package app.login.profile

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.api.client.CustomerServerSetting
import app.consent.model.GdprEnvironment
import app.controller.ControllerFragment
import app.dependency.MainFragment
import app.id.IdContentProvider
import app.more.privacy.MoreFragment
import com.dradario.djit.ScreenTree
import com.dradario.djit.StartTest
import com.dradario.djit.screens.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import configserver.ServedStart
import consentserver.LocalConsentServer
import customerserver.LocalCustomerServer
import dj.mixer.music.pro.sound.effects.R
import menu.MenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.dradario.djit.App
import com.dradario.djit.contactsupport.SendEmailActivity
import java.io.File

/**
 * The account and More screens as a user reaches them from the mixer's menu (App and MainActivity, consent
 * accepted): the profile of the logged-in user and log-out; the More screen's terms and privacy pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AccountMenuTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The stub data folder is taken from the module directory or the project root, whichever
     * exists; first() throws if neither does.
     */
    private val consentServer = LocalConsentServer(
        listOf("stubs/consentserver/data", "../stubs/consentserver/data").map(::File).first { it.exists() }, "US", 0
    )
    private lateinit var customerServer: LocalCustomerServer

    @Before
    fun setUp() {
        // Serves customer records from the temporary folder, on a port the system chooses.
        customerServer = LocalCustomerServer(folder.root, 0)
        System.setProperty(CustomerServerSetting.PROPERTY, customerServer.url())
        ServedStart.useConsentServerAndIdProvider(consentServer)
    }

    @After
    fun tearDown() {
        // Cleared so that a later test does not see this run's server address.
        System.clearProperty(CustomerServerSetting.PROPERTY)
        FirebaseAuth.getInstance().signOut()
        ServedStart.stopConsentServer(consentServer)
        customerServer.close()
    }

    @Test
    fun theProfileShowsTheLoggedUserWhoLogsOut() {
        // A user who signed up before, with a customer record of the web account service.
        val auth = FirebaseAuth.getInstance()
        assertTrue(auth.createUserWithEmailAndPassword("profile@example.com", "secret-1").isSuccessful)
        // A customer record named after the new user's uid, with appName demoapp. The check below
        // expects the profile to request that app name.
        File(folder.root, auth.currentUser!!.uid + ".json").writeText("""{"publicId": "pub-1", "appName": "demoapp"}""")

        val (activity, menu) = openMenu()
        menu.requireView().findViewById<View>(R.id.ibMenuProfile).performClick()
        // The profile is ready only once its fragment is added under PROFILE_TAG and has a view.
        val profile = waitFor(activity) { menu.childFragmentManager.findFragmentByTag("PROFILE_TAG")?.takeIf { it.view != null } }
        val email = profile.requireView().findViewById<TextView>(R.id.tvUserProfileEmail)
        val action = profile.requireView().findViewById<TextView>(R.id.tvUserProfileAction)
        // The e-mail field fills in asynchronously after the profile opens, so the test waits for
        // the exact address.
        waitFor(activity) { email.text.toString().takeIf { it == "profile@example.com" } }
        assertEquals(activity.getString(R.string.profile_log_out), action.text.toString())
        // On failure, the message lists every request the server saw.
        assertTrue(customerServer.requests.toString(), customerServer.requests.contains("GET /api/v1/customers/demoapp 200"))

        // Log out, confirmed in the popup.
        action.performClick()
        // The confirmation popup is a child of the profile, added under LOG_OUT_TAG.
        val popup = waitFor(activity) { profile.childFragmentManager.findFragmentByTag("LOG_OUT_TAG")?.takeIf { it.view != null } }
        popup.requireView().findViewById<View>(R.id.tvLogOutConfirm).performClick()
        // After log-out, the same button reads "log in", no user remains, and the popup has been
        // removed.
        waitFor(activity) { action.text.toString().takeIf { it == activity.getString(R.string.login_log_in) } }
        assertNull(auth.currentUser)
        assertNull(profile.childFragmentManager.findFragmentByTag("LOG_OUT_TAG"))

        // Logged out, the same button opens the sign-up chooser.
        action.performClick()
        // Logged out, the button adds the chooser under CREATE_ACCOUNT_TAG, and the test waits for
        // its view.
        waitFor(activity) { profile.childFragmentManager.findFragmentByTag("CREATE_ACCOUNT_TAG")?.view }
    }

    @Test
    fun theMoreScreenOpensTheTermsAndThePrivacyPolicy() {
        val (activity, menu) = openMenu()
        menu.requireView().findViewById<View>(R.id.ibMenuMore).performClick()
        // The menu's parent is the controller fragment, and More is added among the controller's
        // children.
        val controller = menu.parentFragment as ControllerFragment
        val more = waitFor(activity) { controller.childFragmentManager.fragments.filterIsInstance<MoreFragment>().firstOrNull()?.takeIf { it.view != null } }

        // The terms and privacy rows read and open their own pages.
        for ((row, words, url) in listOf(Triple(R.id.tvMoreTerms, "Terms of Use", R.string.terms_url), Triple(R.id.tvMorePrivacy, "Privacy Policy", R.string.privacy_url))) {
            val view = more.requireView().findViewById<TextView>(row)
            assertEquals(words, view.text.toString())
            assertTrue(view.isShown && view.isEnabled)
            view.performClick()
            // nextStartedActivity removes the intent it returns, so each row checks only the
            // intent that its own click started.
            val page = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals(activity.getString(url), page.dataString)
        }
    }

    @Test
    fun theMoreScreenOpensContactSupportWithTheDeviceInfo() {
        val (activity, menu) = openMenu()
        menu.requireView().findViewById<View>(R.id.ibMenuMore).performClick()
        val controller = menu.parentFragment as ControllerFragment
        val more = waitFor(activity) { controller.childFragmentManager.fragments.filterIsInstance<MoreFragment>().firstOrNull()?.takeIf { it.view != null } }

        // Drains the activities started during start-up, so the next intent read is the one from
        // the contact row.
        while (shadowOf(activity).nextStartedActivity != null) { /* the screens the start opened */ }
        more.requireView().findViewById<View>(R.id.tvContactUs).performClick()
        val support = waitFor(activity) { shadowOf(activity).nextStartedActivity }
        assertEquals(SendEmailActivity::class.java.name, support.component!!.className)
        // Not signed in and unpaid: the support page hears so, with this device.
        val page = Uri.parse(support.getStringExtra("http_url"))
        // The address without its query must be the support page. The query carries subs, uid and
        // device.
        assertEquals("https://support.example/inquiry", page.buildUpon().clearQuery().build().toString())
        assertEquals("false", page.getQueryParameter("subs"))
        // With no user signed in, the uid reads "n/a".
        assertEquals("n/a", page.getQueryParameter("uid"))
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, page.getQueryParameter("device"))
    }

    /** Starts the app, accepts the consent dialog, and taps the mixer's menu button. */
    private fun openMenu(): Pair<MainActivity, MenuFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Accepts the consent dialog before going further.
        StartTest.awaitConsentDialog(activity).dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        // Exactly one MainFragment must be present, or single() fails.
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val controller = waitFor(activity) {
            main.childFragmentManager.fragments.filterIsInstance<ControllerFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        // The top panel is whatever fragment holds fcvTopPanel; the wait ends once it has a view.
        val topPanel = waitFor(activity) { controller.childFragmentManager.findFragmentById(R.id.fcvTopPanel)?.view }
        topPanel.findViewById<View>(R.id.btnTopPanelMenu).performClick()
        val menu = waitFor(activity) { controller.childFragmentManager.fragments.filterIsInstance<MenuFragment>().firstOrNull()?.takeIf { it.view != null } }
        return activity to menu
    }

    /**
     * Runs the main looper before every check, so work already queued counts toward the first
     * check. After 20 seconds it fails, and the message includes ScreenTree.of(activity).
     */
    private fun <T : Any> waitFor(activity: MainActivity, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out:\n" + ScreenTree.of(activity) }
            Thread.sleep(20)
        }
    }
}
