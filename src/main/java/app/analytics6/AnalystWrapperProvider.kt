package app.analytics6

import app.dj.analytics.Analyst
import app.analytics.skill.SkillTracker
import r.a.a.a_2
import r.a.a.r0.n

object AnalystWrapperProvider : (n) -> Any {
    override fun invoke(provider: n): Any {
        // Passes null as the second argument; a non-Analyst result throws ClassCastException.
        val analyst = provider.c().b(a_2.a(ButtonAnalystRef().a), null) as Analyst
        return SkillTracker(analyst)
    }
}
