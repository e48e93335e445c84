package app.notification.di

import android.content.Context
import org.kodein.di.bindings.SimpleBindingKodein
import org.kodein.di.generic.instance

/**
 * Context and DjItNotificationDisplayer must be bound in the same container, or resolution fails.
 */
internal class NotificationSchedulerFactory private constructor() : (SimpleBindingKodein<Any>) -> NotificationScheduler {
    override fun invoke(kodein: SimpleBindingKodein<Any>) = NotificationScheduler(
        kodein.instance<Context>(),
        kodein.instance<DjItNotificationDisplayer>()
    )

    companion object {
        val instance: SimpleBindingKodein<Any>.() -> NotificationScheduler = NotificationSchedulerFactory()
    }
}
