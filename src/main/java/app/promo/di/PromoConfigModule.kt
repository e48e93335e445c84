/*
 * Builds the app's single PromoManager and, around it, the remote config's holders, repositories
 * and push providers. Each is a singleton created on its first lookup by a factory or binding
 * object that is called with the binding scope, so it can resolve its own dependencies from the
 * same container. The delayed analytics is one instance reached under two types with one tag. The
 * launch analytics is one per activity, and the promo latch sits under a private tag. The order of
 * lookups matters only for PromoManager, whose first caller decides whether onCreatedIn runs.
 */
package app.promo.di

import android.app.Activity
import android.app.Application
import app.launch.analytics.LaunchConfigManagerAnalyticsFeature
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.scoped
import app.analytics5.AnalyticsSender
import app.config.helper.PromoManager
import app.lifecycle2.LifecycleEvent
import app.lifecycle2.LifecycleObservable
import app.promo.config.ExitAppFinder
import app.core.promo.di.config.FourthConfigHelperHolder
import app.core.promo.di.config.SecondConfigHelperHolder
import app.core.promo.di.config.ThirdConfigHelperHolder
import app.promo.config.ConfigHelperHolderB
import app.promo.config.ConfigHelperHolderC
import app.promo.config.ConfigHelperHolderF
import app.promo.config.ConfigHelperHolderG
import app.promo.config.FeatureConfigHolder
import app.promo.config.SurveyConfigHolder
import app.promo.config.tracks.InternalSpecialOfferScreen
import app.promo.config.tracks.InterstitialOnLaunchScreen
import app.promo.model.view.OneDayInstallPushProvider
import app.promo.attribution.base.AppsflyerAttributionFBRepository
import app.promo.attribution.base.AppsflyerAttributionGoogleRepository
import app.promo.attribution.model.AppsFlyerAttributionRepository
import app.promo.config.AcademyStartRepository
import app.promo.config.AdConfigRepository
import app.promo.config.AppConfigHolder
import app.promo.config.AppsflyerAttributionTimeoutProvider
import app.promo.config.ConfigHelperHolder
import app.promo.config.DjTracksRepository
import app.promo.config.EmptyConfigHolder
import app.promo.config.EventTracker
import app.promo.config.InAppProductsProvider
import app.promo.config.InteractiveOnboardingProvider
import app.promo.config.OnboardingProvider
import app.promo.config.PremiumProductProvider
import app.promo.config.PrivacyParamsProvider
import app.promo.config.ReaskDialogConfigProvider
import app.promo.config.SelrovexTabsConfigHolder
import app.promo.config.UserProfileConfigHolder
import app.promo.config.tracks.InternalOnLaunchScreen
import app.promo.config.tracks.PromoScreenRepository
import app.promo.model.view.OneMonthInstallPushProvider
import app.promo.model.view.OneWeekInstallPushProvider
import app.promo.model.view.PurchaseCancelledPushProvider
import app.promo.model.view.UnsubscribePushProvider
import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * The remote config: one PromoManager (with its ConfigManager) for the app, what its factory asks
 * for (the config manager's delayed analytics, the shared promo event latch, the activity lifecycle
 * events), and the holders that read their features from it, as the factories of this package
 * build them.
 */
val promoConfigModule = Kodein.Module("promoConfigModule") {
    // As a singleton, this block runs once, on the first lookup. onCreatedIn is called only when
    // that lookup's context is an Activity. If the first request comes from a non-activity
    // context, such as the application, the manager is created without that call, and this binding
    // never makes it later.
    bind<PromoManager>() with singleton {
        // Asked first while the first activity is being created, after its created callbacks:
        // the config launches for it.
        PromoManagerFactory()(this).also { promoManager -> (context as? Activity)?.let { promoManager.onCreatedIn(it) } }
    }
    // PromoConfigFactory is invoked with the binding scope, so it can make its own instance()
    // lookups; only its result is kept, as the one ExitAppFinder.
    bind<ExitAppFinder>() with singleton { PromoConfigFactory()(this) }

    // The holders and repositories of the config's features, each around the PromoManager.
    bind<AppsflyerAttributionGoogleRepository>() with singleton(creator = AppsflyerAttributionGoogleRepositoryBinding)
    // Each creator object serves as the singleton's creation function and receives the binding
    // scope on the first lookup of its type; no cast is written, unlike the bindings further down.
    bind<AppsFlyerAttributionRepository>() with singleton(creator = CompositeServiceProvider)
    bind<ConfigHelperHolder>() with singleton(creator = ConfigHelperHolderBinding)
    bind<PromoScreenRepository>() with singleton(creator = ContextDependencyProvider)
    bind<EventTracker>() with singleton(creator = EventTrackerBinding)
    bind<FourthConfigHelperHolder>() with singleton(creator = FourthConfigHelperHolderBinding)
    bind<InAppProductsProvider>() with singleton(creator = InAppProductsProviderBinding)
    bind<InteractiveOnboardingProvider>() with singleton(creator = InteractiveOnboardingProviderBinding)
    bind<InternalOnLaunchScreen>() with singleton(creator = ItemCoreProvider)
    bind<OnboardingProvider>() with singleton(creator = OnboardingProviderBinding)
    bind<PremiumProductProvider>() with singleton(creator = PremiumProductProviderBinding)
    bind<PrivacyParamsProvider>() with singleton(creator = PrivacyParamsProviderBinding)
    // Each factory object is made anew and invoked once with the binding scope; only what it
    // returns is kept as the singleton of the bound type.
    bind<AcademyStartRepository>() with singleton { PromoBundleFactory()(this) }
    bind<AppsflyerAttributionTimeoutProvider>() with singleton { PromoCacheFactory()(this) }
    bind<OneWeekInstallPushProvider>() with singleton { PromoCardFactory()(this) }
    bind<AppsflyerAttributionFBRepository>() with singleton { PromoDataFactory()(this) }
    bind<UnsubscribePushProvider>() with singleton { PromoLoaderFactory()(this) }
    bind<EmptyConfigHolder>() with singleton { PromoRepositoryFactory()(this) }
    bind<AppConfigHolder>() with singleton { PromoRouterFactory()(this) }
    bind<DjTracksRepository>() with singleton { PromoSchedulerFactory()(this) }
    bind<ReaskDialogConfigProvider>() with singleton { PromoSessionFactory()(this) }
    bind<AdConfigRepository>() with singleton { PromoStateFactory()(this) }
    bind<OneMonthInstallPushProvider>() with singleton { PromoTrackerFactory()(this) }
    bind<PurchaseCancelledPushProvider>() with singleton { PromoViewFactory()(this) }
    bind<SecondConfigHelperHolder>() with singleton(creator = SecondConfigHelperHolderBinding)
    bind<SelrovexTabsConfigHolder>() with singleton(creator = SelrovexTabsConfigHolderBinding)
    bind<UserProfileConfigHolder>() with singleton(creator = UserProfileConfigHolderBinding)
    // The as cast is checked when the singleton is first created. A binding object whose result is
    // not of the bound type throws ClassCastException at that first lookup, not when the module is
    // loaded.
    bind<ConfigHelperHolderF>() with singleton { ConfigHelperHolderFBinding(this) as ConfigHelperHolderF }
    bind<FeatureConfigHolder>() with singleton { FeatureConfigHolderBinding(this) as FeatureConfigHolder }
    // instance() resolves the holder's constructor argument by its parameter type from this
    // container; these holders are constructed directly rather than through a factory.
    bind<ConfigHelperHolderB>() with singleton { ConfigHelperHolderB(instance()) }
    bind<ConfigHelperHolderC>() with singleton { ConfigHelperHolderC(instance()) }
    bind<ConfigHelperHolderG>() with singleton { ConfigHelperHolderG(instance()) }
    bind<ThirdConfigHelperHolder>() with singleton { ThirdConfigHelperHolder(instance()) }
    bind<OneDayInstallPushProvider>() with singleton { AcademyPracticeFragment(this) as OneDayInstallPushProvider }
    bind<InterstitialOnLaunchScreen>() with singleton { InterstitialOnLaunchScreenBinding(this) as InterstitialOnLaunchScreen }
    bind<SurveyConfigHolder>() with singleton { PracticeViewModel(this) as SurveyConfigHolder }
    bind<InternalSpecialOfferScreen>() with singleton { TrackRepositoryBinding(this) as InternalSpecialOfferScreen }

    // One delayed analytics, under the tag its readers name, whichever type they ask it by.
    bind<AnalyticsTracker>(tag = CONFIG_MANAGER_DELAYED_ANALYTICS) with singleton {
        // Built by AnalyticsTrackerBinding with the binding scope and cast to AnalyticsTracker,
        // whose events wait until setAnalyst hands over an analyst.
        AnalyticsTrackerBinding(this) as AnalyticsTracker
    }
    // Bound under the type ConfigManagerRef names, with the same tag. Its block looks up the
    // tracker above, so both lookups share one AnalyticsTracker and one pending queue. Building a
    // second tracker here would split the events kept before initialization.
    Bind(TT(ConfigManagerRef()), tag = CONFIG_MANAGER_DELAYED_ANALYTICS) with singleton {
        instance<AnalyticsTracker>(tag = CONFIG_MANAGER_DELAYED_ANALYTICS) as AnalyticsSender
    }

    // The config's launch analytics of the start-up, one per activity.
    bind<LaunchConfigManagerAnalyticsFeature>() with scoped<Activity>(AndroidLifecycleScope).singleton {
        // Scoped to the activity through AndroidLifecycleScope, so there is one result per
        // activity, kept while it lives. A new activity, including one recreated after rotation,
        // gets a new one.
        MainServiceProvider(this)
    }

    // Promo events wait on this latch until the start-up lets them through.
    bind<SharedPromoLatch>(tag = SHARED_PROMO_EVENT_LATCH) with singleton { DefaultRepositoryProvider(this) as SharedPromoLatch }

    // The activities' lifecycle events of an application, for the config's promo timing.
    Bind(TT(PromoEventFactoryRef())) with singleton {
        { application: Application -> LifecycleObservable(application) as io.reactivex.Observable<LifecycleEvent>? }
    }
}

/** The tag of the config manager's delayed analytics. */
const val CONFIG_MANAGER_DELAYED_ANALYTICS = "CONFIG_MANAGER_DELAYED_ANALYTICS"
/**
 * Private, unlike CONFIG_MANAGER_DELAYED_ANALYTICS: readers outside this file must use the same
 * string to find the latch, and a different string finds no binding.
 */
private const val SHARED_PROMO_EVENT_LATCH = "SHARED_PROMO_EVENT_LATCH"
