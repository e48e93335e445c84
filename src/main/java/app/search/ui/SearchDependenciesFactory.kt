package app.search.ui

import android.content.Context
import app.analytics.appsession.AppSessionHolder
import app.dj.tracks.SearchTracksEvent
import app.player.event.PlayerEventSource
import app.premium.reward.RewardedAdsFeature
import app.premium.set.GetSessionUnlockedTracksAction
import app.promo.rewarded.state.RewardedStore
import app.purchase.premium.GetHasPremiumFeature
import app.track.model2.MixerSource
import app.track.model2.ScreenType
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import player.track.PlayingHistoryFeature

/**
 * Called with the container and a lifecycle; every call constructs a new SearchDependencies.
 */
object SearchDependenciesFactory : (r.a.a.r0.c<Any?>, u.q.h) -> SearchDependencies {
    /**
     * The A and B fields are resolved separately, each keyed by its own controller value
     * (CONTROLLER_A/ControllerA, CONTROLLER_B/ControllerB). Swapping a key gives that field the
     * other deck's feature.
     */
    override fun invoke(factory: r.a.a.r0.c<Any?>, args: u.q.h): SearchDependencies {
        // The binder connects on start and disconnects on stop of the passed lifecycle, so
        // bindings follow the screen's visibility.
        val binderLifecycle = StartStopBinderLifecycle(args)
        // Each dependency is resolved from the container by its type token
        return SearchDependencies(
            binder = s.f.a.e.b(binderLifecycle),
            context = factory.c().b(r.a.a.a(ContextTypeToken().a), null) as Context,
            searchTracksFeature = factory.c().b(r.a.a.a(SearchTracksFeatureTypeToken().a), null) as SearchTracksEvent,
            openFileFeatureA = factory.c().a(r.a.a.a(ScreenLauncherTypeToken().a), r.a.a.a(OpenFileFeatureTypeToken().a), null).invoke(ScreenType.CONTROLLER_A) as PlayerEventSource,
            openFileFeatureB = factory.c().a(r.a.a.a(PlayerLauncherTypeToken().a), r.a.a.a(OpenFileFeatureType().a), null).invoke(ScreenType.CONTROLLER_B) as PlayerEventSource,
            playingHistoryFeatureA = factory.c().a(r.a.a.a(PlayingHistoryKeyAType().a), r.a.a.a(PlayingHistoryFeatureType().a), null).invoke(MixerSource.ControllerSource.ControllerA) as PlayingHistoryFeature,
            playingHistoryFeatureB = factory.c().a(r.a.a.a(PlayingHistoryKeyBType().a), r.a.a.a(PlayingHistoryTypeToken().a), null).invoke(MixerSource.ControllerSource.ControllerB) as PlayingHistoryFeature,
            getHasPremiumFeature = factory.c().b(r.a.a.a(HasPremiumTypeToken().a), null) as GetHasPremiumFeature,
            rewardedAdsEnabledFeature = factory.c().b(r.a.a.a(RewardedAdsTypeToken().a), null) as RewardedAdsFeature,
            sessionUnlockedTracksFeature = factory.c().b(r.a.a.a(SessionUnlockedTypeToken().a), null) as GetSessionUnlockedTracksAction,
            promoPremiumPackFeature = factory.c().b(r.a.a.a(SettingsTypeToken().a), null) as RewardedStore,
            customPromoAnalyst = factory.c().b(r.a.a.a(PurchaseTypeToken().a), null) as AppSessionHolder,
        )
    }
}
