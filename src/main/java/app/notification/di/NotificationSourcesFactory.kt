/*
 * Kodein binding factory that builds AcademyFeatureImpl from the shared NotificationScheduler, the
 * notification data repository, the purchase gateway and two v_2 instances tagged "io" and "main".
 */
package app.notification.di

import app.notification.academy.AcademyFeatureImpl
import app.notification.data.NotificationDataRepository
import app.premium.offer.PurchaseGateway
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import x.a.v_2

internal class NotificationSourcesFactory private constructor() : (NoArgSimpleBindingKodein<*>) -> AcademyFeatureImpl {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): AcademyFeatureImpl {
        // Dependencies are resolved in this order; the gateway comes after the dispatchers
        val scheduler = kodein.instance<NotificationScheduler>()
        val repository = kodein.instance<NotificationDataRepository>()
        // The "io" and "main" tags pick two separate v_2 bindings; both have the same type, so
        // only the tag tells them apart.
        val ioDispatcher = kodein.instance<v_2>("io")
        val mainDispatcher = kodein.instance<v_2>("main")
        val purchaseGateway = kodein.instance<PurchaseGateway>()
        // Constructor order differs from resolution order: the gateway comes before the
        // dispatchers, then io and main, and swapping the two same-typed v_2 arguments would still
        // compile.
        return AcademyFeatureImpl(scheduler, repository, purchaseGateway, ioDispatcher, mainDispatcher)
    }

    companion object {
        val instance: NoArgSimpleBindingKodein<*>.() -> AcademyFeatureImpl = NotificationSourcesFactory()
    }
}
