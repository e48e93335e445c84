/*
 * Builds a new AnalyticsBridge on each invocation around the Analyst tagged GLOBAL_ANALYST, the
 * same tag that GlobalAnalystModule asks for.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.bridge.AnalyticsBridge
import r.a.a.i0
import r.a.a.r0.n

internal object GlobalEventModule : (n) -> Any? by globalEventModule

// Provider binding.
private val globalEventModule: n.() -> Any? = {
    AnalyticsBridge(
        analyst = dkodein.Instance(TT(object : i0<Analyst>() {}), "GLOBAL_ANALYST") as Analyst
    )
}
