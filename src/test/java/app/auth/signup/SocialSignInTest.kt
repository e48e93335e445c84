/*
 * Drives the sign-up chooser's Google and Facebook buttons end to end under Robolectric, with a
 * local HTTP server that answers 404 to every request serving as the account service. Before each
 * case, startAccountServer starts that server and points LoginFormTest.baseUrl at it. The two
 * cases that start the app go through chooserOverTheWelcomeScreen, which brings up local consent,
 * customer and config servers and queues their teardown in afterwards, and they end in
 * goesOnToTheOnboarding. After each case, stopAccountServer stops the server, signs out of
 * FirebaseAuth and runs the queued teardowns, so one case's sign-in and servers do not reach the
 * next. The third case hosts the chooser in LoginHostActivity without starting the app and expects
 * an error dialog.
 */
package app.auth.signup

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.login.form.LoginFormTest
import app.login.form.LoginHostActivity
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.sun.net.httpserver.HttpServer
import dj.mixer.music.pro.sound.effects.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.fragment.app.Fragment
import app.api.client.CustomerServerSetting
import app.config.helper.PromoManager
import app.controller.ControllerFragment
import app.dependency.MainFragment
import app.onboarding2.OnboardingFragment
import com.appsflyer.AppsFlyerLib
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.StartTest
import com.dradario.djit.promobase.data.model.UserProfileConfigFeature
import com.dradario.djit.screens.main.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import configserver.ServedStart
import consentserver.LocalConsentServer
import customerserver.LocalCustomerServer
import io.reactivex.Maybe
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * The Google and Facebook buttons of the sign-up chooser: from the welcome screen of the started app (served config with
 * the user profile on), an account the user accepts on the provider's screen signs in (the web account service knows no
 * customer for it), the welcome screen and its chooser close and the onboarding comes up over the mixer; a Facebook
 * login nobody accepted shows the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialSignInTest {

    /** The web account service: it knows no customer. */
    private lateinit var accountServer: HttpServer

    @Before
    fun startAccountServer() {
        // Port 0 lets the system pick a free port, and the port it chose is read back when baseUrl
        // is built; a backlog of 0 means the system default.
        accountServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path gets 404 with no body (length -1), so each lookup the app makes for the
        // signed-in account finds nothing.
        accountServer.createContext("/") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        accountServer.start()
        // baseUrl is a shared static, so it has to be set before any activity is built, and each
        // case overwrites it with its own server's port.
        LoginFormTest.baseUrl = "http://127.0.0.1:${accountServer.address.port}/api/v1/"
    }

    /** What a case that started the app closes after it. */
    private val afterwards = mutableListOf<() -> Unit>()

    @After
    fun stopAccountServer() {
        // stop(0) closes the server at once, without waiting for open exchanges to finish.
        accountServer.stop(0)
        // The sign-in lives in the FirebaseAuth singleton; without this sign-out, the null-user
        // check of the Facebook error case could see a user left by an earlier case.
        FirebaseAuth.getInstance().signOut()
        // JUnit builds a new instance for each test method, so this list holds only the teardowns
        // that the current case registered, and it is empty for the LoginHostActivity case.
        afterwards.forEach { it() }
    }

    @Test
    @Config(application = App::class)
    fun anAcceptedGoogleAccountSignsUpAndGoesOnToTheOnboarding() {
        // Set before the app starts; the email given here is the one the last assertions expect of
        // the signed-in user.
        FirebaseAuth.getInstance().setProviderAccount("google.com", "google-id-token", "dj@gmail.example")
        val (activity, chooser) = chooserOverTheWelcomeScreen()
        // What the start opened for a result before; the Google account screen comes next.
        while (shadowOf(activity).nextStartedActivityForResult != null) continue
        // Checks the label before the tap, so a layout that swaps the buttons fails here rather
        // than at the sign-in.
        assertEquals(activity.getString(R.string.login_with_google), chooser.requireView().findViewById<TextView>(R.id.tvSignupLoginGoogle).text.toString())
        tapShown(chooser.requireView().findViewById(R.id.tvSignupLoginGoogle))

        // The Google account screen opens; the user picks the account.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // peekNextStartedActivityForResult only looked at the request;
        // nextStartedActivityForResult takes it off the queue, so its intent can be answered
        // below.
        val accountScreen = shadowOf(activity).nextStartedActivityForResult.intent
        // Built with the same id token and email as the provider account set up at the start of
        // this case; the numeric argument is the current time in seconds plus 3600.
        val account = GoogleSignInAccount.zaa(
            "1", "google-id-token", "dj@gmail.example", "DJ", null, null, null,
            System.currentTimeMillis() / 1000 + 3600, "1", emptySet()
        )
        // Answers the account screen's request with RESULT_OK and the account under the
        // googleSignInAccount extra, the way a pick on that screen comes back.
        shadowOf(activity).receiveResult(accountScreen, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))

        goesOnToTheOnboarding(activity)
        // The signed-in email must be the one given to the provider account, which shows the
        // Google account was the one used.
        assertEquals("dj@gmail.example", FirebaseAuth.getInstance().currentUser?.email)
        assertTrue(FirebaseAnalytics.getInstance(activity).loggedEvents.contains("account_created"))
    }

    @Test
    @Config(application = App::class)
    fun anAcceptedFacebookLoginSignsInAndGoesOnToTheOnboarding() {
        // The token here and the one the login manager accepts are the same string, fb-token, so
        // the accepted login matches the provider account.
        FirebaseAuth.getInstance().setProviderAccount("facebook.com", "fb-token", "dj@fb.example")
        // Makes the next Facebook login succeed with this token; the error case below sets up
        // nothing here, so its login is not accepted.
        LoginManager.getInstance().acceptNextLogin(AccessToken("fb-token"))
        val (activity, chooser) = chooserOverTheWelcomeScreen()
        // As in the Google case, the label is checked before the tap.
        assertEquals(activity.getString(R.string.login_with_facebook), chooser.requireView().findViewById<TextView>(R.id.tvSignupLoginFacebook).text.toString())
        tapShown(chooser.requireView().findViewById(R.id.tvSignupLoginFacebook))

        goesOnToTheOnboarding(activity)
        assertEquals("dj@fb.example", FirebaseAuth.getInstance().currentUser?.email)
        assertTrue(FirebaseAnalytics.getInstance(activity).loggedEvents.contains("account_created"))
    }

    @Test
    fun aFacebookLoginNobodyAcceptedShowsTheError() {
        // This case keeps the class-level plain Application, so the App container and its servers
        // are not started; the host activity shows the chooser on its own.
        val activity = Robolectric.buildActivity(LoginHostActivity::class.java).setup().get()
        // No login was accepted in advance, so the Facebook login started by this tap does not
        // succeed.
        tap(activity, R.id.tvSignupLoginFacebook)

        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        // Only a non-empty message is required, so the error's wording can change without breaking
        // the case.
        assertTrue(message.text.isNotEmpty())
        // A failed login must report no result to the host and leave FirebaseAuth with no user.
        assertTrue(activity.loginResults.isEmpty())
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    /**
     * Starts the app with the user profile on (the config server's and web account service's stand-ins on this machine),
     * accepts consent and taps the welcome screen's Log in: the sign-up chooser over the welcome screen.
     */
    private fun chooserOverTheWelcomeScreen(): Pair<MainActivity, Fragment> {
        // The stub data is looked for relative to the module and to the project root, since the
        // test run's working directory may be either; first throws NoSuchElementException if
        // neither path exists.
        val consentServer = LocalConsentServer(listOf("stubs/consentserver/data", "../stubs/consentserver/data").map(::File).first { it.exists() }, "US", 0)
        val customerServer = LocalCustomerServer(Files.createTempDirectory("customers").toFile(), 0)
        // The bundled config is served with features.user_profile.enable set to true; the
        // PromoManager wait further down holds until the app has read this flag.
        val configServer = ServedStart.serveBundledConfig(File.createTempFile("promos", ".json")) { config ->
            config.getJSONObject("features").put("user_profile", JSONObject().put("enable", true))
        }
        ServedStart.useConsentServerAndIdProvider(consentServer)
        // The system property carries the customer server's URL; it is cleared in the teardown
        // queued next.
        System.setProperty(CustomerServerSetting.PROPERTY, customerServer.url())
        // Queued before the activity is built, so the servers are still closed after the case when
        // a later step in this method fails.
        afterwards += {
            System.clearProperty(CustomerServerSetting.PROPERTY)
            customerServer.close()
            ServedStart.stopServingConfig(configServer)
            ServedStart.stopConsentServer(consentServer)
        }
        // setup() takes the activity through create, start and resume before the consent dialog is
        // awaited.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // AppsFlyer's answer for this install (organic): the screens' decisions need not wait for its attribution.
        AppsFlyerLib.getInstance().deliverConversionData(mapOf("is_first_launch" to true, "af_status" to "Organic"))
        val dialog = StartTest.awaitConsentDialog(activity)
        // Takes the PromoManager from the App's Kodein container, so this case needs App as its
        // application; a plain Application would fail the cast.
        val promoManager = (activity.application as KodeinAware).kodein.direct.instance<PromoManager>()
        // Each poll takes the feature's first value or, after 500 ms, an empty Maybe, so
        // blockingGet returns null and the poll gives false instead of hanging; the wait ends once
        // enable is true.
        MixerStart.waitForScreen(activity, "the served config") {
            promoManager.observeFeature(UserProfileConfigFeature.KEY, UserProfileConfigFeature::class.java).firstElement()
                .timeout(500, TimeUnit.MILLISECONDS, Maybe.empty()).blockingGet()?.enable == true
        }
        // dialog!! fails with a NullPointerException if the consent fragment has no dialog yet.
        dialog.dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        // single() fails unless exactly one MainFragment is attached.
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        var welcome: Fragment? = null
        MixerStart.waitForScreen(activity, "the welcome screen") {
            // The welcome fragment counts only once its view exists, because its Log in text is
            // looked up next.
            welcome = main.childFragmentManager.findFragmentByTag("TAG_WELCOME_LOGIN")?.takeIf { it.view != null }
            welcome != null
        }
        val logIn = welcome!!.requireView().findViewById<TextView>(R.id.tvWelcomeLoginLogIn)
        // Log in is a clickable span inside the text, not a button, so the span's onClick is
        // called directly; single() fails if the text carries none or more than one.
        assertTrue(logIn.isShown && logIn.isEnabled)
        (logIn.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(logIn) }
        var chooser: Fragment? = null
        MixerStart.waitForScreen(activity, "the sign-up chooser") {
            // The chooser is a child of the welcome fragment, not of MainFragment, and like it
            // counts only once its view exists.
            chooser = welcome!!.childFragmentManager.findFragmentByTag("TAG_SIGNUP")?.takeIf { it.view != null }
            chooser != null
        }
        // Both !! are safe to pass because the waits above return only after their variable was
        // set.
        return activity to chooser!!
    }

    /** Once signed in: the welcome screen with its chooser goes, and the onboarding comes up over the mixer. */
    private fun goesOnToTheOnboarding(activity: MainActivity) {
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        // The wait ends only when the welcome fragment is gone and an OnboardingFragment has its
        // view.
        MixerStart.waitForScreen(activity, "the screen after the sign-in") {
            main.childFragmentManager.findFragmentByTag("TAG_WELCOME_LOGIN") == null &&
                main.childFragmentManager.fragments.any { it is OnboardingFragment && it.view != null }
        }
        // Checked once the wait is over: the mixer's ControllerFragment must be under MainFragment
        // too.
        assertTrue(main.childFragmentManager.fragments.any { it is ControllerFragment })
    }

    private fun tapShown(button: View) {
        // isShown needs the view and every ancestor to be visible, so a hidden or disabled button
        // fails here instead of being clicked.
        assertTrue(button.isShown && button.isEnabled)
        button.performClick()
    }

    private fun tap(activity: LoginHostActivity, id: Int) {
        // Throws if the host has no fragment tagged TAG_SIGNUP or if that fragment is of another
        // type.
        val chooser = activity.supportFragmentManager.findFragmentByTag("TAG_SIGNUP") as SignUpLoginFragment
        chooser.requireView().findViewById<View>(id).performClick()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls every 20 ms for up to 10 s, idling the main looper between checks so posted work
        // runs, and then throws IllegalStateException("timed out").
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
