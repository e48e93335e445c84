/*
 * Kodein module that registers the promo feature, the academy feature and the notification
 * scheduler as singletons, each built once by its factory on first request.
 */
package app.notification.di

import app.notification.academy.AcademyFeature
import app.notification.promo.PromoFeature
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

internal object NotificationModule {

    val notificationModule = Kodein.Module("notificationModule") {
        bind<PromoFeature>() with singleton { ServicesFactory.instance(this) }
        // AcademyFeature is satisfied by the AcademyFeatureImpl that NotificationSourcesFactory
        // builds.
        bind<AcademyFeature>() with singleton { NotificationSourcesFactory.instance(this) }
        bind<NotificationScheduler>() with singleton { NotificationSchedulerFactory.instance(this) }
    }

}
