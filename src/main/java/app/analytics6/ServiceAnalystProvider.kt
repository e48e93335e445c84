/*
 * Looks up the Analyst through ReviewAnalystRef with a null tag and returns a new AppSessionHolder
 * that wraps it.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.appsession.AppSessionHolder
import r.a.a.r0.n

object ServiceAnalystProvider : (n) -> Any {
    override fun invoke(provider: n): Any {
        val analyst = provider.dkodein.Instance(TT(ReviewAnalystRef()), null) as Analyst

        return AppSessionHolder(analyst)
    }
}
