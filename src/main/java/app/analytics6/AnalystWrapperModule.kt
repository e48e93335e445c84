/*
 * Wraps the untagged Analyst from dkodein in a new TrackingTracker each time this object is
 * invoked with an n.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.tracking.TrackingTracker
import r.a.a.i0
import r.a.a.r0.n

internal object AnalystWrapperModule : (n) -> Any? by analystWrapperModule

// Provider binding.
private val analystWrapperModule: n.() -> Any? = {
    TrackingTracker(
        iAnalyst = dkodein.Instance(TT(object : i0<Analyst>() {}), null) as Analyst
    )
}
