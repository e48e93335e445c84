package app.dependency

import androidx.lifecycle.Lifecycle
import app.notification.actions.CancelNotificationDependencies
import app.notification.academy.AcademyFeature
import app.notifications.logging.NotificationLogger
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import r.a.a.r0.c
import s.f.a.e.b

/**
 * Only a create/destroy binder is built here; no start/stop binder is passed to
 * CancelNotificationDependencies.
 */
object CreateDestroyFactory : (c, Lifecycle) -> CancelNotificationDependencies {

    /**
     * Resolved through ProfileRef and ChartRef; a registration of another type makes these casts
     * throw ClassCastException.
     */
    override fun invoke(scope: c, lifecycle: Lifecycle): CancelNotificationDependencies {
        return CancelNotificationDependencies(
            b(CreateDestroyBinderLifecycle(lifecycle)),
            scope.c().b(r.a.a.a_2.a(ProfileRef().a), null) as NotificationLogger,
            scope.c().b(r.a.a.a_2.a(ChartRef().a), null) as AcademyFeature
        )
    }
}
