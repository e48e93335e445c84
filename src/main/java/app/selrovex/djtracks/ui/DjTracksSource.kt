/*
 * Gives one deck's DJ catalogue pages as an observable source. Once all eight inputs have emitted,
 * each further emission combines their latest states, maps them on the computation scheduler and
 * delivers the result on the main one. The chain is built once, at construction.
 */
package app.selrovex.djtracks.ui

import android.content.Context
import app.dj.tracks2.DjTracksFeatureApi
import app.player.event.PlayerEventSource
import app.premium.reward.RewardedAdsFeature
import app.premium.set.GetSessionUnlockedTracksAction
import app.purchase.premium.GetHasPremiumFeature
import app.track.model2.MixerSource.ControllerSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.Scheduler
import player.track.PlayingHistoryFeature

/**
 * The DJ catalogue tracks by genre for one deck: the eight states are combined (StateCombiner),
 * turned into the genre pages (TracksStateMapper) on the computation scheduler, and delivered on
 * the main one.
 */
class DjTracksSource(
    context: Context,
    controllerPlayer: ControllerSource,
    getDjTracksFeature: DjTracksFeatureApi,
    openFileFeatureA: PlayerEventSource,
    openFileFeatureB: PlayerEventSource,
    playingHistoryFeatureA: PlayingHistoryFeature,
    playingHistoryFeatureB: PlayingHistoryFeature,
    getHasPremiumFeature: GetHasPremiumFeature,
    rewardedAdsEnabledFeature: RewardedAdsFeature,
    sessionUnlockedTracksFeature: GetSessionUnlockedTracksAction,
    computationScheduler: Scheduler,
    mainScheduler: Scheduler
) : ObservableSource<DjTracksSourceModel> {

    /**
     * combineLatest emits nothing until every source has emitted once. The first observeOn moves
     * the mapping off the caller's thread, and the second brings results back to main. Both casts
     * are unchecked and are taken as the declared types.
     */
    @Suppress("UNCHECKED_CAST")
    private val source: Observable<DjTracksSourceModel> = (Observable.combineLatest(
        getDjTracksFeature,
        openFileFeatureA,
        openFileFeatureB,
        playingHistoryFeatureA,
        playingHistoryFeatureB,
        getHasPremiumFeature,
        rewardedAdsEnabledFeature,
        sessionUnlockedTracksFeature,
        StateCombiner.INSTANCE
    ) as Observable<TrackSourceModel>)
        .observeOn(computationScheduler)
        .map(TracksStateMapper(controllerPlayer, context))
        .observeOn(mainScheduler) as Observable<DjTracksSourceModel>

    /**
     * Each call subscribes the observer to the chain anew, since nothing shares it. Two observers
     * therefore get two separate combinations of the eight sources, and each runs the mapping
     * itself.
     */
    override fun subscribe(observer: Observer<in DjTracksSourceModel>) {
        source.subscribe(observer)
    }
}
