/*
 * Drives the e-mail log-in form inside the sign-up chooser against Firebase Auth accounts that
 * each test creates. Before each test, a local HTTP server starts on a free port; it records every
 * request path and answers 404. Its base URL goes into the companion, where LoginHostActivity
 * reads it to build its AuthManager. Each test creates an account, signs it out, builds the host,
 * opens the form through the chooser's link, fills and submits it, and polls the main looper until
 * a result shows: either a login request to the host or an error dialog. After each test the
 * server stops and Firebase signs out, so the next test starts with no user.
 */
package app.login.form

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.analytics.holder.AnalystHolder
import app.auth.AuthManager
import app.auth.errors.AuthErrorMessages
import app.auth.session.LoginManagerWrapper
import app.auth.signup.SignUpLoginFragment
import app.auth.signup.SourceArgumentsInitializer
import app.auth.signup.signUpModule
import app.dj.analytics.Analyst
import app.login.model.LoginFeature
import app.login.model.LoginStore
import com.facebook.login.t_2
import com.google.firebase.auth.FirebaseAuth
import com.sun.net.httpserver.HttpServer
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.android.schedulers.AndroidSchedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import s.a.h.login.repository.CacheUserPropertyRepository
import s.a.h.login.repository.WebAmplitudeUserPropertyRepository
import java.net.InetSocketAddress
import java.util.Collections

/**
 * The e-mail log-in form as the sign-up chooser opens it: an account made by sign-up logs in with its
 * e-mail and password, and a wrong password or an e-mail with no account brings up its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFormTest {

    /** The web account service: it knows no customer, so every account is a plain (not web) one. */
    private lateinit var accountServer: HttpServer

    @Before
    fun startAccountServer() {
        // Port 0 lets the system pick a free port, which is read back below.
        accountServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Records each request path and answers 404 with no body; a length of -1 means no body.
        accountServer.createContext("/") { exchange ->
            requests.add(exchange.requestURI.path)
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        accountServer.start()
        // Kept in the companion because the host activity reads it in onCreate, which runs after
        // this.
        baseUrl = "http://127.0.0.1:${accountServer.address.port}/api/v1/"
    }

    @After
    fun stopAccountServer() {
        accountServer.stop(0)
        // Signs out, so a user logged in by one test is not present in the next.
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun anAccountMadeBySignUpLogsInAndTheChooserCloses() {
        // Creating a Firebase account also signs it in, so the next line signs out and the form
        // starts logged out.
        assertTrue(FirebaseAuth.getInstance().createUserWithEmailAndPassword("dj@example.com", "secret-1").isSuccessful)
        FirebaseAuth.getInstance().signOut()

        val activity = Robolectric.buildActivity(LoginHostActivity::class.java).setup().get()
        val login = openLoginForm(activity)
        fillAndSubmit(login, "dj@example.com", "secret-1")

        // Polls until the chooser's callback has reported a login request.
        waitFor { activity.loginResults.isNotEmpty() }
        assertEquals(listOf(true), activity.loginResults)
        assertEquals("dj@example.com", FirebaseAuth.getInstance().currentUser?.email)
        assertTrue(activity.events.contains("account_login"))
        // A successful login must log account_login and must ask the local server for a customer
        // under /api/v1/customers/.
        assertTrue(requests.any { it.startsWith("/api/v1/customers/") })
    }

    @Test
    fun aWrongPasswordShowsTheError() {
        assertTrue(FirebaseAuth.getInstance().createUserWithEmailAndPassword("mc@example.com", "secret-2").isSuccessful)
        FirebaseAuth.getInstance().signOut()

        val activity = Robolectric.buildActivity(LoginHostActivity::class.java).setup().get()
        val login = openLoginForm(activity)
        fillAndSubmit(login, "mc@example.com", "not-the-password")

        // A wrong password produces no login request and no user, only a dialog whose message text
        // is checked.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(activity.getString(R.string.auth_error_invalid_credentials), message.text.toString())
        assertTrue(activity.loginResults.isEmpty())
        assertNull(FirebaseAuth.getInstance().currentUser)

        // An e-mail that has no account is told so, rather than that the password is wrong.
        val first = ShadowDialog.getLatestDialog()
        first.dismiss()
        // A moment later (the button drops a second tap within half a second).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fillAndSubmit(login, "nobody@example.com", "secret-2")
        // Waits for a dialog that is not the dismissed first one and that is showing.
        waitFor { ShadowDialog.getLatestDialog().let { it !== first && it.isShowing } }
        val noAccount = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(activity.getString(R.string.auth_error_account_not_exist), noAccount.text.toString())
        assertTrue(activity.loginResults.isEmpty())
    }

    /** Taps "Log in" on the sign-up chooser, which adds the e-mail form. */
    private fun openLoginForm(activity: LoginHostActivity): LoginFragment {
        // Finds the chooser by the tag the host activity added it under.
        val chooser = activity.supportFragmentManager.findFragmentByTag("TAG_SIGNUP") as SignUpLoginFragment
        val link = chooser.requireView().findViewById<TextView>(R.id.tvSignupLoginLogIn)
        val text = link.text as Spanned
        // The link text must carry exactly one ClickableSpan, or single() fails the test. Calling
        // onClick on that span acts as the tap.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(link)
        // Runs the fragment transaction started by the click, so the form's view exists before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val login = chooser.childFragmentManager.findFragmentByTag("TAG_LOGIN") as LoginFragment
        assertNotNull(login.view)
        return login
    }

    private fun fillAndSubmit(login: LoginFragment, email: String, password: String) {
        val view = login.requireView()
        view.findViewById<EditText>(R.id.etLoginEmail).setText(email)
        view.findViewById<EditText>(R.id.etLoginPassword).setText(password)
        val button = view.findViewById<TextView>(R.id.tvLoginBtn)
        // Before clicking, the button must read "log in" and must be enabled.
        assertEquals(login.getString(R.string.login_log_in), button.text.toString())
        assertTrue(button.isEnabled)
        button.performClick()
    }

    /**
     * Polls every 20 ms and runs main-looper tasks between checks. Fails with "timed out" after 10
     * seconds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    companion object {
        /**
         * Synchronized because the server's handler thread adds paths while the test thread reads
         * them.
         */
        val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
        var baseUrl = ""
    }
}

/** Hosts the sign-up chooser as the welcome screen does, with the accounts part of the app's container. */
class LoginHostActivity : AppCompatActivity(), KodeinAware, SignUpLoginFragment.Callback {
    /**
     * Each value passed to onLoginRequested, in order.
     */
    val loginResults = mutableListOf<Boolean>()
    val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private lateinit var container: Kodein
    override val kodein: Kodein get() = container

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so the views inflated afterwards use AppTheme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        val analyst = object : Analyst {
            override fun logEvent(event: String, params: Map<String, String>) {
                events.add(event)
            }

            override fun setTrackingEnabled(enabled: Boolean) {}
        }
        // Built here, before the activity starts, as its sign-in helpers register for activity results.
        val authManager = AuthManager("client-id", this, analyst, LoginFormTest.baseUrl, "djapp", false)
        // The container must exist before the chooser is added below; reading kodein while the
        // lateinit is unset throws.
        container = Kodein {
            import(signUpModule)
            import(LoginModule.MODULE)
            bind<AnalystHolder>() with singleton { AnalystHolder(analyst) }
            bind<LoginStore>() with singleton {
                LoginFeature(
                    AuthErrorMessages(this@LoginHostActivity),
                    LoginManagerWrapper(authManager),
                    object : WebAmplitudeUserPropertyRepository {
                        override fun sendUserPlatformProperty(isWeb: Boolean) {}
                    },
                    object : CacheUserPropertyRepository {
                        // The cached platform flag starts false and lives only in memory.
                        var isWeb = false
                        override fun getCachedUserPlatformProperty() = isWeb
                        override fun setUserPlatformProperty(isWeb: Boolean) { this.isWeb = isWeb }
                    },
                    AndroidSchedulers.mainThread()
                )
            }
        }
        // The root gets the id that the chooser is added to below.
        val root = FrameLayout(this).apply { id = R.id.clWelcomeLoginRoot }
        setContentView(root)
        // Adds the chooser only on first creation; after recreation the fragment manager restores
        // it.
        if (savedInstanceState == null) {
            val chooser = SignUpLoginFragment()
            t_2.b(chooser, SourceArgumentsInitializer("onboarding"))
            // commitNow adds the chooser at once, so the test finds it by tag as soon as setup()
            // returns.
            supportFragmentManager.beginTransaction().add(R.id.clWelcomeLoginRoot, chooser, "TAG_SIGNUP").commitNow()
        }
    }

    override fun onLoginRequested(login: Boolean) {
        loginResults.add(login)
    }
}
