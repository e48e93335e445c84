package app.analytics6

import app.core.analytics.Analyst
import app.analytics.bridge.AnalyticsBridge
import r.a.a.a_2
import r.a.a.i0
import r.a.a.r0.n

/**
 * Each invocation builds a new AnalyticsBridge over the GLOBAL_ANALYST Analyst that
 * AnalystEventLogger also uses.
 */
internal object GlobalEventModule : (n<*>) -> Any? by globalEventModule

// Provider binding.
private val globalEventModule: n<*>.() -> Any? = {
    AnalyticsBridge(
        compositeAnalyst = c().b(a_2.a(object : i0<Analyst>() {}.a), "GLOBAL_ANALYST") as Analyst
    )
}
