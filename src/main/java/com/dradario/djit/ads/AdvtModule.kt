package com.dradario.djit.ads

import android.app.Activity
import android.app.Application
import app.ads.advt.manager.AdsHelperHolder
import app.ads.advt.manager.AdsSdkInitializer
import app.ads.advt.manager.SwitchingAdsHelper
import app.ads.interstitial2.ActivityViewFactory
import app.ads.interstitial2.AdPresenterFactory
import app.ads.interstitial2.AdsFeatureFactory
import app.ads.interstitial2.AnalyticsFactory
import app.ads.interstitial2.ConfigFeatureFactory
import app.ads.interstitial2.FeatureDepsFactory
import app.ads.interstitial2.GenericStoreFactory
import app.ads.interstitial2.InterstitialAdManager
import app.ads.interstitial2.InterstitialAdManagerFactory
import app.ads.interstitial2.InterstitialState
import app.ads.interstitial2.InterstitialStateFactory
import app.ads.interstitial2.SeenAdsFilter
import app.ads.interstitial2.SessionNumberHolder
import app.ads.Identifiable
import app.ads.interstitial2.StorageFactory
import app.banner.state.ShouldShowBannerFeature
import app.banner.state.ShouldShowBannerFeatureImpl
import app.interstitial.launch.ShouldShowInterstitialOnLaunchFeature
import app.premium.interstitial.emitter.InterstitialFeature
import app.premium.reward.RewardedAdsFeature
import app.premium.reward.RewardedAdsFeatureImpl
import app.premium.rewardaction.UnlockTrackFeature
import app.premium.set.GetSessionUnlockedTracksAction
import app.premium.set.GetSessionUnlockedTracksFeature
import app.premium.trial.SkipPracticeFeature
import app.promo.interceptor.AdsManager
import app.ui.progress2.UnlockState
import app.unlock.model.Unlockable
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.on
import org.kodein.di.generic.provider
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

/**
 * The ads: the SDK and its manager, the rewarded-ad helpers and the interstitial, each activity
 * with its own; the show state and the seen-ads store shared by the whole app.
 */
val advtModule = Kodein.Module("advtModule") {
    bind<UnlockState>() with singleton { AnalyticsFactory(this) as UnlockState }
    bind<SeenAdsFilter<Unlockable>>() with singleton { GenericStoreFactory(this) as SeenAdsFilter<Unlockable> }
    bind<SessionNumberHolder>() with singleton { StorageFactory(this) as SessionNumberHolder }
    // The ads' session number (AdsSdkInitializer's sessionNumberProvider), as the holder's provider counts it.
    bind<Identifiable>() with singleton {
        val sessionNumbers = instance<SessionNumberHolder>().sessionNumberProvider
        Identifiable { sessionNumbers.sessionNumber }
    }
    bind<InterstitialState>() with singleton { InterstitialStateFactory(this) as InterstitialState }

    bind<AdsSdkInitializer>() with scoped<Activity>(AndroidLifecycleScope).singleton { ActivityViewFactory(this) as AdsSdkInitializer }
    bind<AdsHelperHolder>() with scoped<Activity>(AndroidLifecycleScope).singleton { AdsHelperHolder() }
    bind<InterstitialAdManager>() with scoped<Activity>(AndroidLifecycleScope).singleton {
        InterstitialAdManagerFactory(this) as InterstitialAdManager
    }
    // AdsManager lookups find the InterstitialAdManager binding by its type (a second binding as AdsManager
    // would make them ambiguous).
    bind<SwitchingAdsHelper>() with scoped<Activity>(AndroidLifecycleScope).singleton {
        SwitchingAdsHelper(
            inAppRepository = instance(),
            app = instance<Application>(),
            kodein = lazy.on(context = context),
            adsHelperProvider = instance(),
            activity = context,
            adsInterceptorsInitializer = instance(),
            interstitialAdManager = instance(),
            rewardedVideoShowState = instance(),
            mainScheduler = instance("main")
        )
    }

    bind<SkipPracticeFeature>() with provider { AdsFeatureFactory(this) as SkipPracticeFeature }
    bind<UnlockTrackFeature>() with provider { FeatureDepsFactory(this) as UnlockTrackFeature }
    // The tracks unlocked by rewarded ads in this session: the DJ tracks list and the search ask for them.
    bind<GetSessionUnlockedTracksAction>() with provider {
        GetSessionUnlockedTracksFeature(instance(), instance("main"), instance("io"))
    }
    bind<InterstitialFeature>() with provider { AdPresenterFactory(this) as InterstitialFeature }
    bind<ShouldShowInterstitialOnLaunchFeature>() with provider {
        ConfigFeatureFactory(this) as ShouldShowInterstitialOnLaunchFeature
    }
    // The banner of the library, the academy and the lessons: shown while the config enables it
    // and the user has no premium access.
    bind<ShouldShowBannerFeature>() with provider {
        ShouldShowBannerFeatureImpl(
            inAppRepository = instance(),
            promoAdvConfigRepository = instance(),
            mainScheduler = instance("main"),
            ioScheduler = instance("io")
        )
    }
    // Rewarded ads on or off from the ad config: the DJ tracks list and the search ask for it.
    bind<RewardedAdsFeature>() with provider {
        RewardedAdsFeatureImpl(
            promoAdvConfigRepository = instance(),
            mainScheduler = instance("main"),
            ioScheduler = instance("io")
        )
    }
}
