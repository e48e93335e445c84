package app.analytics6

import app.core.analyst.Analyst
import app.analytics.logging.AnalystEventLogger
import app.analytics.session.UserSessionEventHandler
import session.tracker.SessionManager
import r.a.a.a_2
import r.a.a.r0.p

object LifecycleProvider: Function1<p, UserSessionEventHandler> {
    override fun invoke(receiver: p): UserSessionEventHandler {
        // Every call wraps the Analyst in a new AnalystEventLogger; both lookups use null tags.
        return UserSessionEventHandler(
            eventLogger = AnalystEventLogger(receiver.c().b(a_2.a(GenericAnalystKey().a), null) as Analyst),
            usageDetails = receiver.c().b(a_2.a(UsageDetailsKey().a), null) as SessionManager
        )
    }
}
