package app.purchase.premium

import android.app.Activity
import app.subscription2.SubscriptionServerSetting
import com.dradario.djit.App
import com.dradario.djit.MixerStart.Companion.waitFor
import com.google.firebase.auth.FirebaseAuth
import org.junit.rules.ExternalResource
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.on
import subscriptionserver.LocalSubscriptionServer

/**
 * A user who bought premium on the web, as the app allows it: the web subscriptions server's stand-in lists the
 * account's subscription to a product of the app's config; [signIn] signs in through the Firebase Auth stand-in and
 * waits until the app's own premium check says premium.
 */
class PremiumAccount : ExternalResource() {

    val server = LocalSubscriptionServer(0)

    override fun before() {
        server.subscribe("dj.pro.yearly.trial")
        System.setProperty(SubscriptionServerSetting.PROPERTY, server.url())
    }

    override fun after() {
        System.clearProperty(SubscriptionServerSetting.PROPERTY)
        FirebaseAuth.getInstance().signOut()
        server.close()
    }

    fun signIn(activity: Activity) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("dj${System.nanoTime()}@example.org", "secret1")
        val kodein = (activity.application as App).kodein
        val hasPremium = kodein.on<Activity>(context = activity).direct.instance<GetHasPremiumFeature>()
        waitFor("premium (server saw ${server.requests})") { hasPremium.state.hasPremium == true }
    }
}
