/*
 * Kodein binding factory that builds PromoFeatureImpl from five install and purchase push
 * providers, the shared NotificationScheduler, the notification data repository, and the v_2
 * instances tagged "io" and "main". Each dependency is resolved from the container when the
 * singleton is first requested. The companion exposes one shared factory as the binding lambda.
 */
package app.notification.di

import app.notification.data.NotificationDataRepository
import app.notification.promo.PromoFeatureImpl
import app.promo.model.view.OneDayInstallPushProvider
import app.promo.model.view.OneMonthInstallPushProvider
import app.promo.model.view.OneWeekInstallPushProvider
import app.promo.model.view.PurchaseCancelledPushProvider
import app.promo.model.view.UnsubscribePushProvider
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import x.a.v_2

internal class ServicesFactory private constructor() : (NoArgSimpleBindingKodein<*>) -> PromoFeatureImpl {
    /**
     * Arguments are positional, so "io" must stay before "main" because both are v_2.
     */
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>) = PromoFeatureImpl(
        kodein.instance<OneDayInstallPushProvider>(),
        kodein.instance<OneWeekInstallPushProvider>(),
        kodein.instance<OneMonthInstallPushProvider>(),
        kodein.instance<PurchaseCancelledPushProvider>(),
        kodein.instance<UnsubscribePushProvider>(),
        kodein.instance<NotificationScheduler>(),
        kodein.instance<NotificationDataRepository>(),
        kodein.instance<v_2>("io"),
        kodein.instance<v_2>("main")
    )

    companion object {
        val instance: NoArgSimpleBindingKodein<*>.() -> PromoFeatureImpl = ServicesFactory()
    }
}
