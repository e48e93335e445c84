package app.analytics6

import app.core.analyst.Analyst
import app.core.analyst.AnalystComposite
import app.analytics.delegate.AnalyticsDelegate
import app.login.source.AnalystEventReporter
import app.consent2.ConsentRepository
import app.analytics7.AnalyticsEventSink
import r.a.a.a_2
import r.a.a.r0.p

object AnalystsProvider: Function1<p, AnalystComposite> {
    override fun invoke(receiver: p): AnalystComposite {
        // The list is passed in add order, and each lookup uses its own string tag.
        return AnalystComposite(
            mutableListOf<Analyst>().apply {
                add(receiver.c().b(a_2.a(CommonAnalystRef().a), "COMMON_ANALYST") as Analyst)
                add(receiver.c().b(a_2.a(AppsFlyerAnalystRef().a), "APPSFLYER_ANALYST") as Analyst)
                // AmplitudeWrapperProvider and AmplitudeEventProvider pass this same tag string
                // with other key classes.
                add(receiver.c().b(a_2.a(AmplitudeAnalystRef().a), "AMPLITUDE_ANALYST_WRAPPER") as Analyst)
                add(receiver.c().b(a_2.a(FacebookPurchaseAnalystRef().a), "FACEBOOK_PURCHASE_ANALYST") as Analyst)
                add(receiver.c().b(a_2.a(PromoAnalystRef().a), "PROMO_ANALYST") as Analyst)
            }
        ).apply composite@{
            logOnDebug = false
            (receiver.c().b(a_2.a(ConsentRepositoryRef().a), null) as ConsentRepository).initAnalytics(AnalyticsEventSink(this))
            (receiver.c().b(a_2.a(AppsFlyerConversionAnalyticsRef().a), "APPSFLYER_CONVERSION_ANALYTICS") as AnalystEventReporter).apply {
                // Both delegates get this same composite after its list is filled, and analyst is
                // assigned before start() runs.
                analyst = this@composite
                start()
            }
            (receiver.c().b(
                a_2.a(DelayedManagerAnalystRef().a),
                "COMMON_DELAYED_MANAGER_ANALYST_TAG"
            ) as AnalyticsDelegate).apply {
                analyst = this@composite
                start()
            }
        }
    }
}
