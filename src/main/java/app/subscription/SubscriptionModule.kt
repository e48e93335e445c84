package app.subscription

import org.kodein.di.Kodein
import r.a.a.a_2
import r.a.a.r0.b0_2

object SubscriptionModule {

    /**
     * Lookups of SubscriptionView get the SubscriptionPresenter from SubscriptionFactory, which
     * implements SubscriptionView.
     */
    val subscriptionModule = Kodein.e("subscriptionModule") {
        // SubscriptionView is bound to one SubscriptionPresenter per Activity scope
        f(a_2.a(SubscriptionPresenterRef().a), null, null).a(
            b0_2(
                r.a.a.q0.a_2.c,
                a_2.a(SubscriptionActivityRef().a),
                a_2.a(SubscriptionViewRef().a),
                null,
                true,
                SubscriptionFactory,
            )
        )
    }

}
