/*
 * Combines the analysts tagged COMMON_ANALYST and AMPLITUDE_ANALYST_WRAPPER into an
 * AnalystComposite, keeping that order in its providers list.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.core.analytics.AnalystComposite
import r.a.a.i0
import r.a.a.r0.p

/**
 * If either lookup returns something that is not an Analyst, the cast throws.
 */
internal object CommonAnalystListModule : (p) -> Any? by commonAnalystListModule

// Singleton binding combining the common and amplitude analysts.
private val commonAnalystListModule: p.() -> Any? = {
    AnalystComposite(
        providers = arrayListOf(
            dkodein.Instance(TT(object : i0<Analyst>() {}), "COMMON_ANALYST") as Analyst,
            dkodein.Instance(TT(AmplitudeWrapperRefB()), "AMPLITUDE_ANALYST_WRAPPER") as Analyst
        )
    )
}
