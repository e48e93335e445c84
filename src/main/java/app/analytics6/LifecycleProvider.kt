/*
 * Builds a UserSessionEventHandler. Its logger is a new AnalystEventLogger around the untagged
 * GenericAnalystKey Analyst, and its session manager is the SessionManager bound under
 * UsageDetailsKey.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.logging.AnalystEventLogger
import app.analytics.session.UserSessionEventHandler
import session.tracker.SessionManager
import r.a.a.r0.p

object LifecycleProvider: Function1<p, UserSessionEventHandler> {
    override fun invoke(receiver: p): UserSessionEventHandler {
        return UserSessionEventHandler(
            logger = AnalystEventLogger(receiver.dkodein.Instance(TT(GenericAnalystKey()), null) as Analyst),
            userSessionManager = receiver.dkodein.Instance(TT(UsageDetailsKey()), null) as SessionManager
        )
    }
}
