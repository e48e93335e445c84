/*
 * Provides a Kodein module that binds DjItNotificationDisplayer to an AppNotifier built from a
 * Context resolved through instance().
 */
package app.notification2

import app.notification.di.DjItNotificationDisplayer
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val returnNotificationModule = Kodein.Module(name = "returnNotificationModule") {
    // singleton keeps one AppNotifier per container, created on the first request.
    bind<DjItNotificationDisplayer>() with singleton {
        AppNotifier(
                context = instance()
        )
    }
}
