/*
 * Builds CancelNotificationDependencies for a Lifecycle. It takes one create/destroy adapter
 * wrapped by b, with no start/stop adapter. It adds the NotificationLogger resolved through
 * ProfileRef and the AcademyFeature resolved through ChartRef.
 */
package app.dependency

import org.kodein.di.TT
import androidx.lifecycle.Lifecycle
import app.notification.actions.CancelNotificationDependencies
import app.notification.academy.AcademyFeature
import app.notifications.logging.NotificationLogger
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import r.a.a.r0.c
import s.f.a.e.b

object CreateDestroyFactory : (c, Lifecycle) -> CancelNotificationDependencies {

    override fun invoke(scope: c, lifecycle: Lifecycle): CancelNotificationDependencies {
        // Each lookup result is cast to its expected type; a binding of another type throws
        // ClassCastException here.
        return CancelNotificationDependencies(
            b(CreateDestroyBinderLifecycle(lifecycle)),
            scope.dkodein.Instance(TT(ProfileRef()), null) as NotificationLogger,
            scope.dkodein.Instance(TT(ChartRef()), null) as AcademyFeature
        )
    }
}
