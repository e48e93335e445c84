package app.analytics6

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.eagerSingleton
import org.kodein.di.generic.provider
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton
import r.a.a.q0.a_2

@JvmField
val analyticsModule = Kodein.Module("analyticsModule") {

    // A singleton is created on first retrieval and then reused for the container's lifetime.
    bind() from singleton { UsageTracker() }

    bind<AdConfigRefC>() with singleton { AdConfigValue() }

    bind(tag = "COMMON_ANALYST") from singleton { AnalystList() }

    // Lookups must give both the bound type and this exact tag. A mistyped tag fails at runtime,
    // not at compile time.
    bind<OfferConfigRef>(tag = "FIREBASE_ANALYST") with singleton { FirebaseAnalyst() }

    // Scoped singletons give one instance per a_2 scope context rather than per container.
    bind<PlayerConfigRef>(tag = "APPSFLYER_ANALYST") with scoped(a_2).singleton { AppsFlyerAnalyst() }

    bind<ProgressAnalystRef>(tag = "DRADARIO_INHOUSE_ANALYST") with singleton { InhouseAnalyst() }

    bind<NetworkConfigRef>(tag = "FACEBOOK_ANALYST") with singleton { FacebookAnalyst() }

    bind(tag = "FACEBOOK_PURCHASE_ANALYST") from singleton { FacebookPurchaseAnalyst() }

    bind(tag = "AMPLITUDE_ANALYST") from singleton { AmplitudeAnalyst() }

    bind<AmplitudeWrapperRefB>(tag = "AMPLITUDE_ANALYST_WRAPPER") with singleton { AmplitudeAnalystWrapper() }

    bind(tag = "PROMO_ANALYST") from scoped(a_2).singleton { PromoAnalyst() }

    bind() from scoped(a_2).singleton { Analysts() }

    bind<ServiceConfigTypeRef>() with scoped(a_2).singleton { AnalyticsService() }

    // eagerSingleton is built along with the container, so its constructor runs even if nothing
    // asks for it.
    bind() from eagerSingleton { SessionBus() }

    bind<ActivityConfigRef>() with scoped(a_2).singleton { SessionEventTracker() }

    bind<SessionConfigRef2>() with scoped(a_2).singleton { SessionData() }

    bind<ConfigKey>() with singleton { DelayedManager() }

    bind() from singleton { ReportRepository() }

    bind(tag = "GLOBAL_ANALYST") from singleton { GlobalAnalystList() }

    // Reusing the tag from above is legal only because the bound type differs.
    bind<GlobalAnalystKey>(tag = "GLOBAL_ANALYST") with singleton { GlobalAnalyst() }

    // Providers build a new instance on every retrieval, so state held in one is never shared.
    bind() from provider { PurchaseTracker() }

    bind() from provider { RecordWrapper() }

    bind() from provider { ReportStoreWrapper() }

    bind() from provider { PromoAnalytics() }

    bind() from provider { AnalyticsBinding() }

    bind() from provider { PurchaseAnalyst() }

    bind() from provider { MixerWrapper() }

    bind() from provider { AnalyticsEventWrapper() }

    bind() from provider { PurchaseEventAnalyst() }

    bind() from provider { GlobalEventRepository() }

    bind() from provider { CommonAnalystWrapper() }

    bind() from provider { ReportStore() }

    bind<QuestionDetailsKey>(tag = "APPSFLYER_CONVERSION_ANALYTICS") with singleton { ConversionAnalyst() }

    bind() from provider { TrackerWrapper() }

    bind() from provider { AltTrackerWrapper() }

    bind() from provider { AnalyticsChannel() }

    bind() from provider { AnalystWrapper() }

    bind() from provider { AnalystService() }

    bind() from provider { SessionWrapper() }

    bind() from provider { PurchaseTrackerEvents() }

    bind() from provider { WrappedAnalyst() }

    bind() from provider { AnalyticsWrapper() }

    bind() from provider { ExtendedAnalyticsWrapper() }

    bind() from provider { PurchaseTrackerService() }

    bind() from provider { AmplitudeEvents() }

    bind() from provider { EventAnalyticsWrapper() }

    bind() from provider { UACService() }

    bind<ConfigServiceKey>() with singleton { ConfigService() }

    bind() from provider { ServiceAnalyst() }

    bind<DelayedManagerKey>(tag = "COMMON_DELAYED_MANAGER_ANALYST_TAG") with singleton { RepairService() }

    bind() from provider { AnalystParamsBuilder() }

    bind() from provider { SessionAnalystWrapper() }

    bind() from provider { HttpReportRepository() }

    bind<LoggerKey>() with provider { Logger() }

    bind<AmplitudeWrapperRef2>() with provider { AmplitudeAnalystSetup() }

    bind<SetupWrapperRef>() with provider { AmplitudeSetup() }

    bind<OptionsRef>() with provider { OptionsWrapper() }

    bind<CompositeWrapperRef>() with provider { CompositeWrapper() }
}
