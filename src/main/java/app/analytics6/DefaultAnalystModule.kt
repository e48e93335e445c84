/*
 * Builds a new PopupEventTracker around the untagged Analyst from dkodein whenever this object is
 * invoked.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import r.a.a.i0
import r.a.a.r0.n

internal object DefaultAnalystModule : (n) -> Any? by defaultAnalystModule

// Provider binding.
private val defaultAnalystModule: n.() -> Any? = {
    PopupEventTracker(
        analyst = dkodein.Instance(TT(object : i0<Analyst>() {}), null) as Analyst
    )
}
