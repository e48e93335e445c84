/*
 * Declares a Kodein module that binds the SubscriptionPresenterRef key to presenters built by
 * SubscriptionFactory. It passes b0_2 the Activity and SubscriptionViewRef type tokens, a null
 * argument and a true flag.
 */
package app.subscription

import org.kodein.di.TT
import org.kodein.di.Kodein
import r.a.a.r0.b0_2

object SubscriptionModule {

    val subscriptionModule = Kodein.Module("subscriptionModule") {
        // SubscriptionView is bound to one SubscriptionPresenter per Activity scope
        Bind(TT(SubscriptionPresenterRef()), null, null).with(
            b0_2(
                r.a.a.q0.a_2,
                TT(SubscriptionActivityRef()),
                TT(SubscriptionViewRef()),
                null,
                true,
                SubscriptionFactory,
            )
        )
    }

}
