package app.analytics6

import app.dj.analytics.Analyst
import app.analytics.session2.SessionTracker
import r.a.a.a_2
import r.a.a.r0.n

object SessionWrapperProvider : (n) -> Any {
    override fun invoke(provider: n): Any {
        // Passes null as the second argument; a non-Analyst result throws ClassCastException.
        val analystRef = provider.c().b(a_2.a(SessionAnalystRef().a), null) as Analyst

        return SessionTracker(analystRef)
    }
}
