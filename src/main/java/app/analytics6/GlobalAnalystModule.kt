/*
 * Builds an AnalystEventLogger around the Analyst tagged GLOBAL_ANALYST, passed positionally as
 * its only constructor argument.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.logging.AnalystEventLogger
import r.a.a.i0
import r.a.a.r0.p

internal object GlobalAnalystModule : (p) -> Any? by globalAnalystModule

// Singleton binding.
private val globalAnalystModule: p.() -> Any? = {
    AnalystEventLogger(
        dkodein.Instance(TT(object : i0<Analyst>() {}), "GLOBAL_ANALYST") as Analyst
    )
}
