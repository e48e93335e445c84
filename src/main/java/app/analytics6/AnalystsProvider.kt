/*
 * Assembles an AnalystComposite over five Analyst instances, each looked up by its own key and tag
 * and added in the order listed here. After construction it turns debug logging off and passes the
 * composite, wrapped in an AnalyticsEventSink, to the ConsentRepository's initAnalytics. It then
 * sets the composite as the analyst of an AnalystEventReporter and of an AnalyticsDelegate, and
 * calls start on each. So every lookup and start happens inside one invoke.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.core.analytics.AnalystComposite
import app.analytics.delegate.AnalyticsDelegate
import app.login.source.AnalystEventReporter
import app.consent2.ConsentRepository
import app.analytics7.AnalyticsEventSink
import r.a.a.r0.p

object AnalystsProvider: Function1<p, AnalystComposite> {
    override fun invoke(receiver: p): AnalystComposite {
        return AnalystComposite(
            mutableListOf<Analyst>().apply {
                add(receiver.dkodein.Instance(TT(CommonAnalystKey()), "COMMON_ANALYST") as Analyst)
                add(receiver.dkodein.Instance(TT(PlayerConfigRef()), "APPSFLYER_ANALYST") as Analyst)
                add(receiver.dkodein.Instance(TT(AmplitudeWrapperRefB()), "AMPLITUDE_ANALYST_WRAPPER") as Analyst)
                add(receiver.dkodein.Instance(TT(AnalystKey()), "FACEBOOK_PURCHASE_ANALYST") as Analyst)
                add(receiver.dkodein.Instance(TT(PromoTrackerRef()), "PROMO_ANALYST") as Analyst)
            }
        ).apply composite@{
            logOnDebug = false
            (receiver.dkodein.Instance(TT(ServiceRef()), null) as ConsentRepository).initAnalytics(AnalyticsEventSink(this))
            (receiver.dkodein.Instance(TT(QuestionDetailsKey()), "APPSFLYER_CONVERSION_ANALYTICS") as AnalystEventReporter).apply {
                // Inside this nested apply, this is the reporter, so the composite must be named
                // through the composite@ label.
                analyst = this@composite
                start()
            }
            (receiver.dkodein.Instance(
                TT(AnalyticsDelegateKey()),
                "COMMON_DELAYED_MANAGER_ANALYST_TAG"
            ) as AnalyticsDelegate).apply {
                analyst = this@composite
                start()
            }
        }
    }
}
