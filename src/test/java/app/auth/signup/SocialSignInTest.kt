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

/**
 * The Google and Facebook buttons of the sign-up chooser: an account the user accepts on the provider's screen signs in
 * and the chooser closes; a Facebook login nobody accepted shows the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialSignInTest {

    /** The web account service: it knows no customer. */
    private lateinit var accountServer: HttpServer

    @Before
    fun startAccountServer() {
        accountServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        accountServer.createContext("/") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        accountServer.start()
        LoginFormTest.baseUrl = "http://127.0.0.1:${accountServer.address.port}/api/v1/"
    }

    @After
    fun stopAccountServer() {
        accountServer.stop(0)
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun anAcceptedGoogleAccountSignsUpAndTheChooserCloses() {
        FirebaseAuth.getInstance().setProviderAccount("google.com", "google-id-token", "dj@gmail.example")
        val activity = Robolectric.buildActivity(LoginHostActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.login_with_google), word(activity, R.id.tvSignupLoginGoogle))
        tap(activity, R.id.tvSignupLoginGoogle)

        // The Google account screen opens; the user picks the account.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val accountScreen = shadowOf(activity).nextStartedActivityForResult.intent
        val account = GoogleSignInAccount.zaa(
            "1", "google-id-token", "dj@gmail.example", "DJ", null, null, null,
            System.currentTimeMillis() / 1000 + 3600, "1", emptySet()
        )
        shadowOf(activity).receiveResult(accountScreen, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))

        waitFor { activity.loginResults.isNotEmpty() }
        assertEquals(listOf(true), activity.loginResults)
        assertEquals("dj@gmail.example", FirebaseAuth.getInstance().currentUser?.email)
        assertTrue(activity.events.contains("account_created"))
    }

    @Test
    fun anAcceptedFacebookLoginSignsIn() {
        FirebaseAuth.getInstance().setProviderAccount("facebook.com", "fb-token", "dj@fb.example")
        LoginManager.getInstance().acceptNextLogin(AccessToken("fb-token"))
        val activity = Robolectric.buildActivity(LoginHostActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.login_with_facebook), word(activity, R.id.tvSignupLoginFacebook))
        tap(activity, R.id.tvSignupLoginFacebook)

        waitFor { activity.loginResults.isNotEmpty() }
        assertEquals("dj@fb.example", FirebaseAuth.getInstance().currentUser?.email)
        assertTrue(activity.events.contains("account_created"))
    }

    @Test
    fun aFacebookLoginNobodyAcceptedShowsTheError() {
        val activity = Robolectric.buildActivity(LoginHostActivity::class.java).setup().get()
        tap(activity, R.id.tvSignupLoginFacebook)

        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertTrue(message.text.isNotEmpty())
        assertTrue(activity.loginResults.isEmpty())
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    /** The word that a view of the sign-up chooser shows. */
    private fun word(activity: LoginHostActivity, id: Int) =
        (activity.supportFragmentManager.findFragmentByTag("TAG_SIGNUP") as SignUpLoginFragment).requireView().findViewById<TextView>(id).text.toString()

    private fun tap(activity: LoginHostActivity, id: Int) {
        val chooser = activity.supportFragmentManager.findFragmentByTag("TAG_SIGNUP") as SignUpLoginFragment
        chooser.requireView().findViewById<View>(id).performClick()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
