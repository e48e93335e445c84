/*
 * Builds a SearchDependencies for one lifecycle. The binder is created on a
 * StartStopBinderLifecycle that wraps the args, and every other field is pulled from the
 * container. Plain features come from Instance lookups. The open-file and playing-history features
 * come from Factory lookups that are invoked with a controller key: a ScreenType for open-file and
 * a MixerSource controller for playing history. The A and B fields are asked for with the A and B
 * keys. SearchModule hands this object to its binding together with the lifecycle and
 * SearchDependencies type tokens.
 */
package app.search.ui

import org.kodein.di.TT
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
 * Implements the two-argument function type, so SearchModule can pass this object itself as the
 * creation function in its binding.
 */
object SearchDependenciesFactory : (r.a.a.r0.c, u.q.h) -> SearchDependencies {
    /**
     * factory supplies the dkodein container, and args is used only to build the binder lifecycle.
     * Each result is cast with as, so a binding of another type fails here with
     * ClassCastException.
     */
    override fun invoke(factory: r.a.a.r0.c, args: u.q.h): SearchDependencies {
        // MVICore's StartStopBinderLifecycle connects bindings on start and disconnects them on
        // stop, so the binder's connections follow args.
        val binderLifecycle = StartStopBinderLifecycle(args)
        // Each dependency is resolved from the container by its type token
        return SearchDependencies(
            binder = s.f.a.e.b(binderLifecycle),
            context = factory.dkodein.Instance(TT(ContextTypeToken()), null) as Context,
            searchTracksFeature = factory.dkodein.Instance(TT(SearchTracksFeatureTypeToken()), null) as SearchTracksEvent,
            openFileFeatureA = factory.dkodein.Factory(TT(ScreenLauncherTypeToken()), TT(OpenFileFeatureTypeToken()), null).invoke(ScreenType.CONTROLLER_A) as PlayerEventSource,
            openFileFeatureB = factory.dkodein.Factory(TT(PlayerLauncherTypeToken()), TT(OpenFileFeatureType()), null).invoke(ScreenType.CONTROLLER_B) as PlayerEventSource,
            playingHistoryFeatureA = factory.dkodein.Factory(TT(PlayingHistoryKeyAType()), TT(PlayingHistoryFeatureType()), null).invoke(MixerSource.ControllerSource.ControllerA) as PlayingHistoryFeature,
            playingHistoryFeatureB = factory.dkodein.Factory(TT(PlayingHistoryKeyBType()), TT(PlayingHistoryTypeToken()), null).invoke(MixerSource.ControllerSource.ControllerB) as PlayingHistoryFeature,
            getHasPremiumFeature = factory.dkodein.Instance(TT(HasPremiumTypeToken()), null) as GetHasPremiumFeature,
            rewardedAdsEnabledFeature = factory.dkodein.Instance(TT(RewardedAdsTypeToken()), null) as RewardedAdsFeature,
            sessionUnlockedTracksFeature = factory.dkodein.Instance(TT(SessionUnlockedTypeToken()), null) as GetSessionUnlockedTracksAction,
            promoPremiumPackFeature = factory.dkodein.Instance(TT(SettingsTypeToken()), null) as RewardedStore,
            customPromoAnalyst = factory.dkodein.Instance(TT(PurchaseTypeToken()), null) as AppSessionHolder,
        )
    }
}
