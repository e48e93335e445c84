package app.analytics6

import android.app.Application
import app.analytics.facebook.FacebookEventHandler
import r.a.a.a_2
import r.a.a.i0
import r.a.a.r0.p

/**
 * FacebookEventHandler takes the Application as context, and debuggable is fixed to false.
 */
internal object NetworkMonitorModule : (p<*>) -> Any? by networkMonitorModule

// Singleton binding.
private val networkMonitorModule: p<*>.() -> Any? = {
    FacebookEventHandler(
        context = c().b(a_2.a(object : i0<Application>() {}.a), null) as Application,
        debuggable = false
    )
}
