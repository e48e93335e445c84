/*
 * Runs the real start-up sequence against local config and consent servers. setUp serves the
 * bundled config with user_profile enabled and points the app at the consent server. openWelcome
 * starts MainActivity and waits until that flag has reached PromoManager. It then accepts consent
 * and waits for the welcome fragment. Tests walk the screens by clicking views or the clickable
 * spans of link texts, and each step goes through the local waitFor, which idles the main looper
 * and retries for up to 20 seconds. tearDown signs out and stops both servers.
 */
package app.ui.welcome

import app.sync.gate.WelcomeLoginAction
import app.sync.gate.WelcomeLoginFeature
import app.sync.gate.WelcomeLoginNews
import io.reactivex.Observable
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.config.helper.PromoManager
import app.config.network.ConfigServerSetting
import app.consent.model.GdprEnvironment
import app.controller.ControllerFragment
import app.dependency.MainFragment
import app.id.IdContentProvider
import com.dradario.djit.App
import com.dradario.djit.ScreenTree
import com.dradario.djit.StartTest
import com.dradario.djit.screens.main.MainActivity
import com.dradario.djit.promobase.data.model.UserProfileConfigFeature
import com.google.firebase.auth.FirebaseAuth
import configserver.LocalConfigServer
import configserver.ServedStart
import consentserver.LocalConsentServer
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Maybe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.time.Duration
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.on
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The welcome screen, as the start-up sequence shows it to a user who is not logged in when the served config turns
 * the user profile on: Get Started goes on to the mixer, and the welcome login is not shown again; Log in leads through the sign-up chooser to the e-mail form,
 * whose "forgot password" opens the reset screen, and a reset for a known account shows the "link sent" screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WelcomeLoginTest {

    /**
     * The stubs folder is found from either the module or its parent directory; first throws if
     * neither exists.
     */
    private val consentServer = LocalConsentServer(
        listOf("stubs/consentserver/data", "../stubs/consentserver/data").map(::File).first { it.exists() }, "US", 0
    )
    /**
     * Each test instance gets its own temp file for the served config; tearDown deletes it.
     */
    private val configFile = File.createTempFile("promos", ".json")
    private lateinit var configServer: LocalConfigServer

    @Before
    fun setUp() {
        // The lambda edits the bundled config before it is served, setting features.user_profile
        // to an object whose enable is true.
        configServer = ServedStart.serveBundledConfig(configFile) { config ->
            config.getJSONObject("features").put("user_profile", JSONObject().put("enable", true))
        }
        ServedStart.useConsentServerAndIdProvider(consentServer)
    }

    @After
    fun tearDown() {
        // Signs out first, so a user signed in during one test does not start the next one logged
        // in.
        FirebaseAuth.getInstance().signOut()
        ServedStart.stopServingConfig(configServer)
        ServedStart.stopConsentServer(consentServer)
        configFile.delete()
    }

    @Test
    fun getStartedGoesOnToTheMixer() {
        val (activity, welcome) = openWelcome()
        // Compared with the string resource rather than a literal, so the check follows whatever
        // text the resources resolve to.
        assertEquals(activity.getString(R.string.action_get_started), welcome.requireView().findViewById<TextView>(R.id.tvWelcomeLoginGetStarted).text.toString())
        welcome.requireView().findViewById<View>(R.id.tvWelcomeLoginGetStarted).performClick()
        // single() throws if the activity holds no MainFragment or more than one.
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        // A view on the controller fragment shows that the mixer was reached.
        waitFor(activity) { main.childFragmentManager.fragments.filterIsInstance<ControllerFragment>().firstOrNull()?.view }
        waitFor(activity) { main.childFragmentManager.findFragmentByTag("TAG_WELCOME_LOGIN") == null }

        // Once seen, the welcome login is not decided again: a later start's decision is not to show it.
        val decision = (activity.application as KodeinAware).kodein.on(activity).direct.instance<WelcomeLoginFeature>()
        val news = mutableListOf<WelcomeLoginNews>()
        // Subscribed before Start is accepted, so news emitted while the decision runs is caught
        // in the list.
        Observable.wrap(decision.news).subscribe { news.add(it) }
        decision.accept(WelcomeLoginAction.Start)
        // waitFor returns the first news item as soon as one has arrived.
        assertEquals(WelcomeLoginNews.Show(false), waitFor(activity) { news.firstOrNull() })
    }

    @Test
    fun aForgottenPasswordSendsTheResetLink() {
        val auth = FirebaseAuth.getInstance()
        // The account has to exist for the later reset of this address to succeed. Signing out
        // again leaves the app starting as a logged-out user.
        assertTrue(auth.createUserWithEmailAndPassword("reset@example.com", "secret-3").isSuccessful)
        auth.signOut()
        val (activity, welcome) = openWelcome()

        // Log in is a clickable span inside the text, so tapLink clicks the span rather than the
        // view.
        tapLink(welcome.requireView().findViewById(R.id.tvWelcomeLoginLogIn))
        // takeIf keeps waiting while the fragment is added but its view is not yet created.
        val chooser = waitFor(activity) { welcome.childFragmentManager.findFragmentByTag("TAG_SIGNUP")?.takeIf { it.view != null } }
        assertEquals("Already have an account? Log in", chooser.requireView().findViewById<TextView>(R.id.tvSignupLoginLogIn).text.toString())
        tapLink(chooser.requireView().findViewById(R.id.tvSignupLoginLogIn))
        val login = waitFor(activity) { chooser.childFragmentManager.findFragmentByTag("TAG_LOGIN")?.takeIf { it.view != null } }
        login.requireView().findViewById<EditText>(R.id.etLoginEmail).setText("reset@example.com")

        tapLink(login.requireView().findViewById(R.id.tvLoginForgotPassword))
        val reset = waitFor(activity) { login.childFragmentManager.findFragmentByTag("TAG_RESET_PASSWORD")?.takeIf { it.view != null } }
        // The reset screen takes the e-mail that the form held.
        assertEquals("reset@example.com", reset.requireView().findViewById<EditText>(R.id.etResetPasswordEmail).text.toString())

        // An e-mail with no account: the reset fails and its error shows; no link is sent.
        reset.requireView().findViewById<EditText>(R.id.etResetPasswordEmail).setText("nobody@example.com")
        reset.requireView().findViewById<View>(R.id.tvResetPasswordBtn).performClick()
        // The failure appears in a dialog; takeIf keeps waiting until that dialog is actually
        // showing.
        val error = waitFor(activity) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(
            "There is no user record corresponding to this identifier.",
            error.findViewById<TextView>(android.R.id.message).text.toString()
        )
        // No link-sent screen is added when the reset fails.
        assertNull(reset.childFragmentManager.findFragmentByTag("LINK_SENT_TAG"))
        error.dismiss()
        // A moment later (the button drops a second tap within half a second).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        reset.requireView().findViewById<EditText>(R.id.etResetPasswordEmail).setText("reset@example.com")
        // The same button is tapped again, now that more than half a second has passed on the
        // looper's clock.
        reset.requireView().findViewById<View>(R.id.tvResetPasswordBtn).performClick()
        val sent = waitFor(activity) { reset.childFragmentManager.findFragmentByTag("LINK_SENT_TAG")?.view }
        assertEquals(activity.getString(R.string.mail_link_sent), sent.findViewById<TextView>(R.id.tvMailLinkText).text.toString())
    }

    /** Starts the app, accepts the consent dialog and waits for the welcome screen. */
    private fun openWelcome(): Pair<MainActivity, Fragment> {
        // setup() takes the activity through create, start and resume, which begins the start-up
        // sequence.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = StartTest.awaitConsentDialog(activity)
        // The served config (user profile on) comes before the user answers.
        val promoManager = (activity.application as KodeinAware).kodein.direct.instance<PromoManager>()
        // Each poll waits at most 500 ms for a first value of the feature and falls back to an
        // empty Maybe, so blockingGet returns null instead of blocking. takeIf maps a false flag
        // to null, so polling goes on until enable is true.
        waitFor(activity) {
            promoManager.observeFeature(UserProfileConfigFeature.KEY, UserProfileConfigFeature::class.java).firstElement()
                .timeout(500, TimeUnit.MILLISECONDS, Maybe.empty()).blockingGet()?.enable?.takeIf { it }
        }
        // The accept button lives in the window of the consent fragment's dialog, not in its view.
        dialog.dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val welcome = waitFor(activity) { main.childFragmentManager.findFragmentByTag("TAG_WELCOME_LOGIN")?.takeIf { it.view != null } }
        // The tag alone does not prove the type, so it is checked here.
        assertTrue(welcome is WelcomeLoginFragment)
        return activity to welcome
    }

    private fun tapLink(view: TextView) {
        // The cast throws if the text is not Spanned, and single() throws unless it has exactly
        // one ClickableSpan. Idling afterwards lets any fragment transaction the click posted take
        // effect.
        val text = view.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(view)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Generic, so each step returns what it found, whether a fragment, a dialog or a view. Each
     * round idles the main looper before asking, so posted work runs first.
     */
    private fun <T : Any> waitFor(activity: MainActivity, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            // On timeout the failure message carries the activity's screen tree.
            check(System.currentTimeMillis() < end) { "timed out:\n" + ScreenTree.of(activity) }
            // The sleep gives background threads, such as calls to the local servers, time to make
            // progress between rounds.
            Thread.sleep(20)
        }
    }
}
