/*
 * Builds a NotificationLogger whose notificationsLogger argument is the untagged PushOpenListener
 * from dkodein, so the parameter name and the type supplied differ.
 */
package app.analytics6

import org.kodein.di.TT
import app.push.PushOpenListener
import app.notifications.logging.NotificationLogger
import r.a.a.i0
import r.a.a.r0.p

internal object ReportRepositoryModule : (p) -> Any? by reportRepositoryModule

// Singleton binding.
private val reportRepositoryModule: p.() -> Any? = {
        NotificationLogger(notificationsLogger = dkodein.Instance(TT(object : i0<PushOpenListener>() {}), null) as PushOpenListener)
}
