package app.analytics6

import app.core.analyst.Analyst
import app.analytics.holder.AnalystHolder
import r.a.a.a_2
import r.a.a.r0.n

object AnalystHolderProvider : Function1<n, AnalystHolder> {
    /**
     * The holder receives the Analyst stored under AmplitudeAnalystKey; a null result makes the
     * cast throw.
     */
    override fun invoke(receiver: n): AnalystHolder {
        return AnalystHolder(receiver.c().b(a_2.a(AmplitudeAnalystKey().a), null) as Analyst)
    }
}
