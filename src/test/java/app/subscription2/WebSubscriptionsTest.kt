/*
 * Starts MainActivity with the subscription server's address in a system property, signs up a new
 * Firebase user, and checks that sign-in brings one kind of subscriptions request and leaves
 * premium off. setUp sets the property and creates the id content provider before any activity
 * exists. tearDown clears the property, signs out and closes the server, so no account or setting
 * carries into the next test. idleUntil is the polling loop the test uses for the asynchronous
 * steps.
 */
package app.subscription2

import android.app.Activity
import android.os.Looper
import app.id.IdContentProvider
import app.purchase.premium.GetHasPremiumFeature
import com.dradario.djit.App
import com.dradario.djit.screens.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.on
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import subscriptionserver.LocalSubscriptionServer

/**
 * The web subscriptions of a signed-in account, as the app reads them when the user signs in: the app's billing
 * (built by the start-up) asks the web subscriptions server (its stand-in on 127.0.0.1, through the
 * app.subscription.server setting) with the account's token; the server answers no subscription, so the user has
 * no premium.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WebSubscriptionsTest {

    private val server = LocalSubscriptionServer(0)

    @Before
    fun setUp() {
        System.setProperty(SubscriptionServerSetting.PROPERTY, server.url())
        // The id provider is created under the app's authority before the activity is built.
        Robolectric.buildContentProvider(IdContentProvider::class.java).create("com.dradario.id.provider.dj.mixer.music.pro.sound.effects")
    }

    @After
    fun tearDown() {
        System.clearProperty(SubscriptionServerSetting.PROPERTY)
        FirebaseAuth.getInstance().signOut()
        server.close()
    }

    /**
     * Checks done, then drains the main looper and sleeps 20 ms between checks; after 20 seconds
     * it fails with a message of "no" followed by what.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun signedInAccountWithoutWebSubscriptionHasNoPremium() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Starting the activity alone must not contact the subscriptions server.
        assertEquals(emptyList<String>(), server.requests)

        FirebaseAuth.getInstance().createUserWithEmailAndPassword("dj@example.org", "secret1")
        idleUntil("subscriptions request") { server.requests.isNotEmpty() }
        // toSet collapses repeats, so this passes whether the same 200 request was sent once or
        // several times, but fails on any other request line.
        assertEquals(setOf("GET /api/v1/subscriptions/your-app-id 200"), server.requests.toSet())

        // GetHasPremiumFeature is resolved in the activity's context, the same way the screen
        // would obtain it.
        val hasPremium = (activity.application as KodeinAware).kodein.on<Activity>(context = activity).direct.instance<GetHasPremiumFeature>()
        // hasPremium stays null until billing has an answer; assertNotEquals(true) then accepts
        // false.
        idleUntil("premium state") { hasPremium.state.hasPremium != null }
        assertNotEquals(true, hasPremium.state.hasPremium)
    }
}
