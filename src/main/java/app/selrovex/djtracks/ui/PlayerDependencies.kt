package app.selrovex.djtracks.ui

import android.content.Context
import app.analytics.appsession.AppSessionHolder
import app.analytics.selrovex2.SelrovexAnalytics
import app.selrovex.sorting.SelrovexSortingAnalytics
import app.track.model2.MixerSource
import app.player.event.PlayerEventSource
import player.track.PlayingHistoryFeature
import app.player.play.PlayFeature
import app.premium.reward.RewardedAdsFeature
import app.premium.set.GetSessionUnlockedTracksAction
import app.purchase.premium.GetHasPremiumFeature
import app.dj.tracks2.DjTracksFeatureApi
import app.promo.rewarded.state.RewardedStore
import com.badoo.mvicore.binder.Binder
import io.reactivex.Scheduler

/**
 * PlayerDependenciesFactory fills this constructor positionally. The A/B pairs share types, so
 * swapping two of them still compiles.
 */
class PlayerDependencies(
    val binder: Binder,
    val controllerPlayer: MixerSource.ControllerSource,

    val context: Context,
    val getDjTracksFeature: DjTracksFeatureApi,

    val openFileFeatureA: PlayerEventSource,
    val openFileFeatureB: PlayerEventSource,

    val playingHistoryFeatureA: PlayingHistoryFeature,
    val playingHistoryFeatureB: PlayingHistoryFeature,

    @JvmField
    val selectTrackAnalytics: SelrovexAnalytics,
    val computationScheduler: Scheduler,
    val mainScheduler: Scheduler,

    @JvmField
    val sortingAnalytics: SelrovexSortingAnalytics,

    val getHasPremiumFeature: GetHasPremiumFeature,
    val rewardedAdsEnabledFeature: RewardedAdsFeature,
    val sessionUnlockedTracksFeature: GetSessionUnlockedTracksAction,
    @JvmField
    val promoPremiumPackFeature: RewardedStore,
    val customPromoAnalyst: AppSessionHolder,

    val playFeatureA: PlayFeature,
    val playFeatureB: PlayFeature
) {
    /**
     * Starts true, and no code in this class changes it.
     */
    @JvmField
    var ready = true

    /**
     * Recomputed from both play features on every read. It is true while either controller A or B
     * is playing.
     */
    val isPlaying get() = playFeatureA.state.playing || playFeatureB.state.playing
}
