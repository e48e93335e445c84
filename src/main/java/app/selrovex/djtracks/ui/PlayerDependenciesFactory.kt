package app.selrovex.djtracks.ui

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.analytics.appsession.AppSessionHolder
import app.analytics.selrovex2.SelrovexAnalytics
import app.selrovex.sorting.SelrovexSortingAnalytics
import app.track.model2.MixerSource
import app.track.model2.ScreenType
import app.player.event.PlayerEventSource
import player.track.PlayingHistoryFeature
import app.player.play.PlayFeature
import app.premium.reward.RewardedAdsFeature
import app.premium.set.GetSessionUnlockedTracksAction
import app.purchase.premium.GetHasPremiumFeature
import app.dj.tracks2.DjTracksFeatureApi
import app.promo.rewarded.state.RewardedStore
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import io.reactivex.Scheduler
import r.a.a.a_2
import r.a.a.r0.c

// Builds the player dependencies from the DI container for the given lifecycle and controller player.
object PlayerDependenciesFactory : (c, Pair<Lifecycle, MixerSource.ControllerSource>) -> PlayerDependencies {
    override fun invoke(scope: c, args: Pair<Lifecycle, MixerSource.ControllerSource>): PlayerDependencies {
        // Bindings on this binder run only between the lifecycle's start and stop events. Nothing
        // stays bound while stopped.
        val binder = Binder(StartStopBinderLifecycle(args.first))
        // Despite the name, this is the controller source, and it is stored as controllerPlayer.
        val lifecycleFor = args.second

        val context: Context = scope.c().b(a_2.a(ContextKey().a), null)

        val djTracksFeature: DjTracksFeatureApi =
            scope.c().b(a_2.a(DjTracksFeatureKey().a), null)

        val openTypeA = ScreenType.CONTROLLER_A
        // The lookup returns a function of ScreenType. Calling it with CONTROLLER_A gives
        // controller A's event source.
        val openFileFeatureA: PlayerEventSource = scope.c().a(a_2.a(ControllerTypeKeyC().a), a_2.a(OpenFileFeatureKeyA().a), null).invoke(openTypeA)
        val openTypeB = ScreenType.CONTROLLER_B
        val openFileFeatureB: PlayerEventSource = scope.c().a(a_2.a(ControllerTypeKeyD().a), a_2.a(OpenFileFeatureKeyB().a), null).invoke(openTypeB)

        // This one is invoked with ControllerA, and the lookup below is invoked with ControllerB.
        val playingHistoryFeatureA: PlayingHistoryFeature = scope.c().a(a_2.a(PlayingHistoryTypeKey().a), a_2.a(PlayingHistoryFeatureKey().a), null).invoke(MixerSource.ControllerSource.ControllerA)
        val playingHistoryFeatureB: PlayingHistoryFeature = scope.c().a(a_2.a(ControllerPlayerTypeKey().a), a_2.a(SuggestionAnchorsKodeinRef().a), null).invoke(MixerSource.ControllerSource.ControllerB)

        val selectTrackAnalytics: SelrovexAnalytics = scope.c().b(a_2.a(CynoMexStateTypeRef().a), null)
        // Both schedulers have the Scheduler type and differ only by tag. Exchanging "computation"
        // and "main" would swap threading without a compile error.
        val computationScheduler: Scheduler = scope.c().b(a_2.a(DjTracksListKodeinRef().a), "computation")
        val mainScheduler: Scheduler = scope.c().b(a_2.a(DjTracksListKodeinRef2().a), "main")

        val sortingAnalytics: SelrovexSortingAnalytics = scope.c().b(a_2.a(OpenStateTypeRef().a), null)

        val hasPremiumFeature: GetHasPremiumFeature = scope.c().b(a_2.a(HasPremiumFeatureTypeRef().a), null)
        val rewardedAdsEnabledFeature: RewardedAdsFeature = scope.c().b(a_2.a(RewardedAdsFeatureTypeRef().a), null)
        val sessionUnlockedFeature: GetSessionUnlockedTracksAction = scope.c().b(a_2.a(SessionUnlockedFeatureTypeRef().a), null)
        val promoPremiumPackFeature: RewardedStore = scope.c().b(a_2.a(PlayerEventTypeRef().a), null)
        val customPromoAnalytics: AppSessionHolder = scope.c().b(a_2.a(SongStateTypeRef().a), null)

        // This reuses openTypeA and openTypeB, so each play feature gets the same ScreenType as
        // its event source.
        val playFeatureA: PlayFeature = scope.c().a(a_2.a(ControllerTypeKeyA().a), a_2.a(PlayFeatureKeyA().a), null).invoke(openTypeA)
        val playFeatureB: PlayFeature = scope.c().a(a_2.a(ControllerTypeKeyB().a), a_2.a(PlayFeatureKeyB().a), null).invoke(openTypeB)

        // Arguments are positional, so keep this order in step with the PlayerDependencies
        // constructor.
        return PlayerDependencies(
            binder,
            lifecycleFor,
            context,
            djTracksFeature,
            openFileFeatureA,
            openFileFeatureB,
            playingHistoryFeatureA,
            playingHistoryFeatureB,
            selectTrackAnalytics,
            computationScheduler,
            mainScheduler,
            sortingAnalytics,
            hasPremiumFeature,
            rewardedAdsEnabledFeature,
            sessionUnlockedFeature,
            promoPremiumPackFeature,
            customPromoAnalytics,
            playFeatureA,
            playFeatureB
        )
    }
}
