package app.analytics6

import app.core.analytics.Analyst
import app.analytics.tracking.TrackingTracker
import r.a.a.a_2
import r.a.a.i0
import r.a.a.r0.n

/**
 * Each invocation builds a new TrackingTracker over the untagged Analyst.
 */
internal object AnalystWrapperModule : (n<*>) -> Any? by analystWrapperModule

// Provider binding.
private val analystWrapperModule: n<*>.() -> Any? = {
    TrackingTracker(
        batch = c().b(a_2.a(object : i0<Analyst>() {}.a), null) as Analyst
    )
}
