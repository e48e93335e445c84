/*
 * Wraps the untagged Analyst from dkodein in a new SessionAnalystHolder, passed as iAnalyst, each
 * time this object is invoked.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.sessionholder.SessionAnalystHolder
import r.a.a.i0
import r.a.a.r0.n

internal object CustomAnalystModule : (n) -> Any? by customAnalystModule

// Provider binding.
private val customAnalystModule: n.() -> Any? = {
    SessionAnalystHolder(
        iAnalyst = dkodein.Instance(TT(object : i0<Analyst>() {}), null) as Analyst
    )
}
