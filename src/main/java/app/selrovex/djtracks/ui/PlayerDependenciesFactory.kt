/*
 * Builds a PlayerDependencies from the scope's Kodein container. invoke makes a Binder tied to the
 * given lifecycle. It fetches single instances by key, using a tag where two bindings share a
 * type. It calls factories with a deck argument so that side A and side B each get their own
 * open-file, history and play feature. The values are then passed positionally to the
 * PlayerDependencies constructor.
 */
package app.selrovex.djtracks.ui

import org.kodein.di.TT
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
import r.a.a.r0.c

// Builds the player dependencies from the DI container for the given lifecycle and controller player.
object PlayerDependenciesFactory : (c, Pair<Lifecycle, MixerSource.ControllerSource>) -> PlayerDependencies {
    /**
     * Implementing the function type lets callers write PlayerDependenciesFactory(scope, lifecycle
     * to source). Each call returns fresh objects, including a new Binder.
     */
    override fun invoke(scope: c, args: Pair<Lifecycle, MixerSource.ControllerSource>): PlayerDependencies {
        // StartStopBinderLifecycle connects the binder's bindings on the lifecycle's start and
        // disconnects them on stop. Bindings are therefore live only while the screen is started.
        val binder = Binder(StartStopBinderLifecycle(args.first))
        // This is the pair's second element, the controller source, and it becomes
        // controllerPlayer. The feature lookups below do not depend on it.
        val lifecycleFor = args.second

        // A null tag asks for the untagged binding of this type.
        val context: Context = scope.dkodein.Instance(TT(ContextKey()), null)

        val djTracksFeature: DjTracksFeatureApi =
            scope.dkodein.Instance(TT(DjTracksFeatureKey()), null)

        // openTypeA is used again for playFeatureA. Side A's open-file and play features therefore
        // receive the same ScreenType argument.
        val openTypeA = ScreenType.CONTROLLER_A
        // Factory returns a function from the argument type to the result type, and invoking it
        // with CONTROLLER_A yields side A's event source.
        val openFileFeatureA: PlayerEventSource = scope.dkodein.Factory(TT(ControllerTypeKeyC()), TT(OpenFileFeatureKeyA()), null).invoke(openTypeA)
        val openTypeB = ScreenType.CONTROLLER_B
        val openFileFeatureB: PlayerEventSource = scope.dkodein.Factory(TT(ControllerTypeKeyD()), TT(OpenFileFeatureKeyB()), null).invoke(openTypeB)

        // History factories take a ControllerSource rather than a ScreenType, so fixed ControllerA
        // and ControllerB objects are passed here.
        val playingHistoryFeatureA: PlayingHistoryFeature = scope.dkodein.Factory(TT(PlayingHistoryTypeKey()), TT(PlayingHistoryFeatureKey()), null).invoke(MixerSource.ControllerSource.ControllerA)
        val playingHistoryFeatureB: PlayingHistoryFeature = scope.dkodein.Factory(TT(ControllerPlayerTypeKey()), TT(SuggestionAnchorsKodeinRef()), null).invoke(MixerSource.ControllerSource.ControllerB)

        val selectTrackAnalytics: SelrovexAnalytics = scope.dkodein.Instance(TT(CynoMexStateTypeRef()), null)
        // The two Scheduler bindings differ only by their tags "computation" and "main".
        // Exchanging the tags would run background and UI work on each other's scheduler.
        val computationScheduler: Scheduler = scope.dkodein.Instance(TT(DjTracksListKodeinRef()), "computation")
        val mainScheduler: Scheduler = scope.dkodein.Instance(TT(DjTracksListKodeinRef2()), "main")

        val sortingAnalytics: SelrovexSortingAnalytics = scope.dkodein.Instance(TT(OpenStateTypeRef()), null)

        val hasPremiumFeature: GetHasPremiumFeature = scope.dkodein.Instance(TT(HasPremiumFeatureTypeRef()), null)
        val rewardedAdsEnabledFeature: RewardedAdsFeature = scope.dkodein.Instance(TT(RewardedAdsFeatureTypeRef()), null)
        val sessionUnlockedFeature: GetSessionUnlockedTracksAction = scope.dkodein.Instance(TT(SessionUnlockedFeatureTypeRef()), null)
        val promoPremiumPackFeature: RewardedStore = scope.dkodein.Instance(TT(PlayerEventTypeRef()), null)
        val customPromoAnalytics: AppSessionHolder = scope.dkodein.Instance(TT(SongStateTypeRef()), null)

        // The play features reuse openTypeA and openTypeB, so each deck's play feature matches its
        // open-file feature.
        val playFeatureA: PlayFeature = scope.dkodein.Factory(TT(ControllerTypeKeyA()), TT(PlayFeatureKeyA()), null).invoke(openTypeA)
        val playFeatureB: PlayFeature = scope.dkodein.Factory(TT(ControllerTypeKeyB()), TT(PlayFeatureKeyB()), null).invoke(openTypeB)

        // The order must follow the PlayerDependencies constructor. Swapping same-typed
        // neighbours, such as the A and B features or the two schedulers, compiles silently.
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
