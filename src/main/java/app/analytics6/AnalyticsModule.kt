/*
 * Builds the analytics object graph as one Kodein module, where each entry maps a type key,
 * sometimes with a string tag, to a factory that receives the binding context and builds the
 * implementation. Lifetimes differ by entry: plain singletons are built once per container on
 * first lookup, scoped singletons once per a_2 context, the eager singleton when the container is
 * created, and providers anew on every lookup. The many Analyst entries can coexist because each
 * carries a different tag or none.
 */
package app.analytics6

import app.analytics.AppsFlyerAnalytics
import app.analytics.amplitude2.AmplitudeAnalyticsWrapper
import app.analytics.appsession.AppSessionHolder
import app.analytics.consent.PrivacyConsentStore
import app.analytics.delegate.AnalyticsDelegate
import app.analytics.facebook.FacebookEventHandler
import app.analytics.firebase.FirebaseAnalyticsTracker
import app.analytics.listener.SelectionListener
import app.analytics.loading.LoadingAnalytics
import app.analytics.logging.EventLogger
import app.analytics.logging2.EventLoggingStore
import app.analytics.menu.MenuTracker
import app.analytics.playback.PlaybackTracker
import app.analytics.quiz.QuizAnalytics
import app.analytics.session2.SessionTracker
import app.analytics.sessionholder.SessionAnalystHolder
import app.analytics.skill.SkillTracker
import app.analytics.sync.SyncTracker
import app.analytics.tidal.TidalAnalytics
import app.analytics.tidal.TidalAnalyticsHolder
import app.analytics.tools.ToolsTracker
import app.analytics.tracking.TrackingTracker
import app.analytics2.AnalyticsAdapter
import app.dj.analytics.Analyst
import app.metrics.counters.Resettable
import app.metrics.listeners.VisibilityListener
import app.notifications.logging.NotificationLogger
import app.purchase.analytics.PurchaseAnalytics
import app.analytics.purchase.PurchaseTracker
import app.push.PushTracker
import app.push.handling.PushTaskHandler
import app.selrovex.analyze.SelrovexAnalyzeAnalytics
import app.selrovex.sorting.SelrovexSortingAnalytics
import app.tracking.listener.TrackingListener
import s.a.h.login.repository.WebAmplitudeUserPropertyRepository
import session.provider.SessionNumberProvider
import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.generic.bind
import org.kodein.di.generic.eagerSingleton
import org.kodein.di.generic.provider
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton
import r.a.a.q0.a_2

@JvmField
val analyticsModule = Kodein.Module("analyticsModule") {

    // Bind(TT(...)) takes the key's type from the token built from the reference object rather
    // than from a generic parameter; the factory's this is the binding context it can use to fetch
    // its own dependencies.
    Bind(TT(SessionConfigRef())) with singleton { LifecycleProvider(this) }

    // The cast sets the factory's result type to SessionNumberProvider, so the value handed out is
    // typed as that interface rather than as the module class.
    Bind(TT(SessionNumberProviderKey())) with singleton { AdConfigValueModule(this) as SessionNumberProvider }

    // A tagged binding is found only when the lookup passes the same tag, for example
    // instance<Analyst>(tag = "COMMON_ANALYST"); an untagged Analyst request matches only the
    // untagged binding further down.
    bind<Analyst>(tag = "COMMON_ANALYST") with singleton { AnalystListModule(this) as Analyst }

    Bind(TT(OfferConfigRef()), tag = "FIREBASE_ANALYST") with singleton { ApplicationFlagProvider(this) as FirebaseAnalyticsTracker }

    // Scoped singletons give one instance per a_2 scope context rather than per container.
    Bind(TT(PlayerConfigRef()), tag = "APPSFLYER_ANALYST") with scoped(a_2).singleton { AppsFlyerAnalyticsModule(this) as AppsFlyerAnalytics }

    Bind(TT(ProgressAnalystRef()), tag = "DRADARIO_INHOUSE_ANALYST") with singleton { InhouseAnalystModule(this) as Analyst }

    Bind(TT(NetworkConfigRef()), tag = "FACEBOOK_ANALYST") with singleton { NetworkMonitorModule(this) as FacebookEventHandler }

    bind<Analyst>(tag = "FACEBOOK_PURCHASE_ANALYST") with singleton { FacebookAnalystModule(this) as Analyst }

    // With bind(tag) from, the bound type is inferred from the lambda's return type, here
    // AmplitudeConfigProvider itself, so callers look it up by that class plus the tag.
    bind(tag = "AMPLITUDE_ANALYST") from singleton { AmplitudeConfigProvider(this) }

    Bind(TT(AmplitudeWrapperRefB()), tag = "AMPLITUDE_ANALYST_WRAPPER") with singleton { AmplitudeAnalystProvider(this) as AmplitudeAnalyticsWrapper }

    // This Analyst lives as long as its a_2 context, unlike the container-wide tagged Analyst
    // singletons above it.
    bind<Analyst>(tag = "PROMO_ANALYST") with scoped(a_2).singleton { ProgressWrapperProvider(this) as Analyst }

    bind<Analyst>() with scoped(a_2).singleton { AnalystsProvider(this) }

    bind<PushTaskHandler>() with scoped(a_2).singleton { ApplicationServiceProvider(this) as PushTaskHandler }

    // An eager singleton is built as soon as the container is created, so its construction runs at
    // startup even if nothing ever retrieves it.
    bind() from eagerSingleton { EagerFirebaseProvider(this) }

    Bind(TT(SessionEventRef())) with scoped(a_2).singleton { CoroutineScopeProvider.instance(this) as PrivacyConsentStore }

    Bind(TT(SessionDataRef())) with scoped(a_2).singleton { EventLoggingStoreProvider(this) as EventLoggingStore }

    Bind(TT(ConfigKey())) with singleton { DelayedManagerProvider(this) as PushTracker }

    bind() from singleton { ReportRepositoryModule(this) as NotificationLogger }

    // GLOBAL_ANALYST is reused on the next binding; this works because a key is type plus tag, and
    // Analyst and the EventLogger token are different types.
    bind<Analyst>(tag = "GLOBAL_ANALYST") with singleton { CommonAnalystListModule(this) as Analyst }

    Bind(TT(EventLoggerKey()), tag = "GLOBAL_ANALYST") with singleton { GlobalAnalystModule(this) as EventLogger }

    // A provider keeps no instance: each lookup runs the factory again, so two callers never share
    // this object or any state inside it.
    bind() from provider { PurchaseTrackerProvider(this) }

    Bind(TT(RecordServiceRef())) with provider { OnboardingTrackerProvider(this) }

    bind() from provider { RateUsAnalyticsProvider(this) }

    // Some factories are obtained through instance(this) instead of a constructor; the cast still
    // decides the interface under which the binding is registered.
    bind() from provider { PromoAnalyticsProvider.instance(this) as SyncTracker }

    bind() from provider { BindingProvider.instance(this) as ToolsTracker }

    bind() from provider { PurchaseAnalyticsProvider(this) as PurchaseAnalytics }

    bind() from provider { MixerWrapperProvider(this) as SelrovexAnalyzeAnalytics }

    bind() from provider { EventLoggerProvider.instance(this) as LoadingAnalytics }

    bind() from provider { PurchaseAnalystModule(this) as MenuTracker }

    bind() from provider { GlobalEventModule(this) as TrackingListener }

    bind() from provider { CommonAnalystWrapperProvider(this) }

    bind() from provider { SettingsTrackerProvider(this) }

    // Unlike the providers around it, this tagged entry is a singleton, so the first lookup
    // creates an instance that later lookups share.
    Bind(TT(QuestionDetailsKey()), tag = "APPSFLYER_CONVERSION_ANALYTICS") with singleton { QuestionDetailsProvider(this) }

    bind() from provider { TrackerWrapperProvider.instance(this) as TidalAnalyticsHolder }

    bind() from provider { AltTrackerWrapperProvider.instance(this) as TidalAnalytics }

    bind() from provider { ChannelProvider.instance(this) as QuizAnalytics }

    bind() from provider { AnalystWrapperProvider(this) as SkillTracker }

    bind() from provider { AnalystServiceProvider(this) as PurchaseTracker }

    bind() from provider { SessionWrapperProvider(this) as SessionTracker }

    bind() from provider { SurveyPopupTrackerProvider(this) }

    bind() from provider { AnalystWrapperModule(this) as TrackingTracker }

    bind() from provider { AnalyticsWrapperProvider(this) as SelrovexSortingAnalytics }

    bind() from provider { ThirdPartyAdapterProvider.instance(this) as AnalyticsAdapter }

    bind() from provider { AnalystProviderModule(this) as PlaybackTracker }

    bind() from provider { AmplitudeEventProvider(this) }

    bind() from provider { AnalyticsHolderProvider(this) }

    bind() from provider { AnalystHolderProvider(this) }

    bind() from provider { ServiceAnalystProvider(this) as AppSessionHolder }

    // Lookups must use the COMMON_DELAYED_MANAGER_ANALYST_TAG tag together with the
    // AnalyticsDelegateKey token type to reach this instance.
    Bind(TT(AnalyticsDelegateKey()), tag = "COMMON_DELAYED_MANAGER_ANALYST_TAG") with singleton { EmptyStoreModule(this) as AnalyticsDelegate }

    bind() from provider { DefaultAnalystModule(this) as PopupEventTracker }

    bind() from provider { CustomAnalystModule(this) as SessionAnalystHolder }

    bind() from provider { SongsAnalyticsProvider(this) }

    // Token-keyed bindings can also be providers; each VisibilityListener lookup yields a fresh
    // AmplitudeCompositeProvider.
    Bind(TT(VisibilityListenerRef())) with provider { AmplitudeCompositeProvider(this) as VisibilityListener }

    Bind(TT(AmplitudeWrapperRef2())) with provider { AmplitudeAnalystProvider2.instance(this) as Resettable }

    Bind(TT(WebAmplitudeUserPropertyRepositoryKey())) with provider { AmplitudeSetupProvider.instance(this) as WebAmplitudeUserPropertyRepository }

    Bind(TT(OptionsRef())) with provider { AmplitudeWrapperProvider(this) }

    // Each lookup returns a new AmplitudeCompositeProviderB, typed as SelectionListener through
    // the cast.
    Bind(TT(SelectionListenerRef())) with provider { AmplitudeCompositeProviderB(this) as SelectionListener }
}
