/*
 * Creates a FacebookEventHandler tied to the Application context with enabled set to false, and
 * reads nothing else from dkodein.
 */
package app.analytics6

import org.kodein.di.TT
import android.app.Application
import app.analytics.facebook.FacebookEventHandler
import r.a.a.i0
import r.a.a.r0.p

internal object NetworkMonitorModule : (p) -> Any? by networkMonitorModule

// Singleton binding.
private val networkMonitorModule: p.() -> Any? = {
    FacebookEventHandler(
        context = dkodein.Instance(TT(object : i0<Application>() {}), null) as Application,
        enabled = false
    )
}
