/*
 * Registers the promo bindings in one Kodein module, each built by a creator lambda from this
 * package and cached once per scope context. Creators resolve their own dependencies through
 * instance(), so these bindings can supply one another when resolved from the same container.
 */
package app.di.modules2

import android.app.Activity
import promo.flow.handler.PromoHandlerRegistry
import app.promo.interceptor.PromoInterceptor
import app.promo.rewarded.state.RewardedPromoStore as PurchaseFlow
import app.promo.rateus.state.RateUsStoreImpl as Session
import app.promo.flow2.ConfigHolder as UserProfile
import app.logging.LogcatLogger as HttpClient
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

// Every binding here is a singleton scoped to the Activity
val promoModule = Kodein.Module("promoModule") {
    // Untyped bind() takes its bound type from the creator's return type, so this registers
    // whatever DefaultStateModule yields.
    bind() from scoped<Activity>(r.a.a.q0.a_2).singleton(creator = DefaultStateModule)
    bind() from scoped<Activity>(r.a.a.q0.a_2).singleton(creator = CheckoutModule)
    bind() from scoped<Activity>(r.a.a.q0.a_2).singleton(creator = SessionStateModule)
    bind() from scoped<Activity>(r.a.a.q0.a_2).singleton(creator = PromoInteractorFactory)
    bind() from scoped<Activity>(r.a.a.q0.a_2).singleton(creator = PromoPresenterFactory)
    bind() from scoped<Activity>(r.a.a.q0.a_2).singleton(creator = PromoViewStateFactory)

    bind<PromoHandlerRegistry>() with scoped<Activity>(r.a.a.q0.a_2).singleton(creator = ProfileStoreFactory)

    // PurchaseFlow is an import alias, so the binding key is RewardedPromoStore.
    bind<PurchaseFlow>() with scoped<Activity>(r.a.a.q0.a_2).singleton(creator = PurchaseFlowModule)

    bind<Session>() with scoped<Activity>(r.a.a.q0.a_2).singleton(creator = SessionModule)

    bind<UserProfile>() with scoped<Activity>(r.a.a.q0.a_2).singleton(creator = UserProfileModule)

    // HttpClient aliases LogcatLogger, so the binding key is LogcatLogger.
    bind<HttpClient>() with scoped<Activity>(r.a.a.q0.a_2).singleton(creator = HttpClientModule)

    bind<PromoInterceptor>() with scoped<Activity>(r.a.a.q0.a_2).singleton(creator = ReceiptModule)
}
