/*
 * Wraps the untagged Analyst bound under AmplitudeAnalystKey in a new AnalystHolder on each
 * invoke.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.holder.AnalystHolder
import r.a.a.r0.n

object AnalystHolderProvider : Function1<n, AnalystHolder> {
    override fun invoke(receiver: n): AnalystHolder {
        return AnalystHolder(receiver.dkodein.Instance(TT(AmplitudeAnalystKey()), null) as Analyst)
    }
}
