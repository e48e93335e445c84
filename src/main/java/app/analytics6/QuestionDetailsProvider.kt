/*
 * Builds an AnalystEventReporter around the untagged SessionNumberProvider; neither its analyst
 * nor start is touched here.
 */
package app.analytics6

import org.kodein.di.TT
import app.login.source.AnalystEventReporter
import session.provider.SessionNumberProvider
import r.a.a.r0.p

object QuestionDetailsProvider: Function1<p, AnalystEventReporter> {
    override fun invoke(receiver: p): AnalystEventReporter {
        return AnalystEventReporter(receiver.dkodein.Instance(TT(SessionNumberProviderKey()), null) as SessionNumberProvider)
    }
}
