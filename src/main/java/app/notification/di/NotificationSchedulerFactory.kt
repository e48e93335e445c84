/*
 * Kodein binding factory that builds a NotificationScheduler from the container's Context and
 * DjItNotificationDisplayer; the companion exposes one shared factory as the binding lambda.
 */
package app.notification.di

import android.content.Context
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal class NotificationSchedulerFactory private constructor() : (NoArgSimpleBindingKodein<*>) -> NotificationScheduler {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>) = NotificationScheduler(
        kodein.instance<Context>(),
        kodein.instance<DjItNotificationDisplayer>()
    )

    companion object {
        // Kotlin lets a plain (NoArgSimpleBindingKodein) -> T value be assigned to a receiver
        // function type, so the factory object fits the singleton binding directly.
        val instance: NoArgSimpleBindingKodein<*>.() -> NotificationScheduler = NotificationSchedulerFactory()
    }
}
