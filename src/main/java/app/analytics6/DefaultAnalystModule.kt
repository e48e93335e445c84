package app.analytics6

import app.core.analytics.Analyst
import r.a.a.a_2
import r.a.a.i0
import r.a.a.r0.n

/**
 * PopupEventTracker is not imported, so it resolves from package app.analytics6.
 */
internal object DefaultAnalystModule : (n<*>) -> Any? by defaultAnalystModule

// Provider binding.
private val defaultAnalystModule: n<*>.() -> Any? = {
    PopupEventTracker(
        session = c().b(a_2.a(object : i0<Analyst>() {}.a), null) as Analyst
    )
}
