/*
 * Looks up the Analyst through ButtonAnalystRef with a null tag and returns a new SkillTracker
 * that wraps it.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.skill.SkillTracker
import r.a.a.r0.n

object AnalystWrapperProvider : (n) -> Any {
    override fun invoke(provider: n): Any {
        val analyst = provider.dkodein.Instance(TT(ButtonAnalystRef()), null) as Analyst
        return SkillTracker(analyst)
    }
}
