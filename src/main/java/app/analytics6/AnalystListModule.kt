/*
 * Builds one AnalystComposite from four analysts, three looked up from dkodein by tag plus a fresh
 * AnalystDefault.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.core.analytics.AnalystComposite
import app.core.analytics.AnalystDefault
import r.a.a.i0
import r.a.a.r0.p

/**
 * Invoking this object with a p runs the private lambda with that p as receiver, and the analysts
 * are resolved in list order.
 */
internal object AnalystListModule : (p) -> Any? by analystListModule

// Singleton binding combining the tagged analysts with a default one.
private val analystListModule: p.() -> Any? = {
    AnalystComposite(
        providers = arrayListOf(
            dkodein.Instance(TT(OfferConfigRef()), "FIREBASE_ANALYST") as Analyst,
            dkodein.Instance(TT(object : i0<Analyst>() {}), "DRADARIO_INHOUSE_ANALYST") as Analyst,
            dkodein.Instance(TT(NetworkConfigRef()), "FACEBOOK_ANALYST") as Analyst,
            AnalystDefault()
        )
    )
}
