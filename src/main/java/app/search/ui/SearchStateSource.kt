/*
 * Adapts eight feature streams into a single SearchState source. combineLatest emits nothing until
 * every source has emitted at least once. After that, each new emission from any source produces a
 * new state built by SearchStateCombiner from the latest value of every source. subscribe hands
 * each observer to the shared combined Observable; every subscription to it subscribes to all
 * eight sources again.
 */
package app.search.ui

import android.content.Context
import app.premium.reward.RewardedAdsFeature
import app.premium.set.GetSessionUnlockedTracksAction
import app.player.event.PlayerEventSource
import player.track.PlayingHistoryFeature
import app.purchase.premium.GetHasPremiumFeature
import app.dj.tracks.SearchTracksEvent as SearchTracksFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

internal class SearchStateSource(context: Context,
                                 searchTracksFeature: SearchTracksFeature,
                                 openFileFeatureA: PlayerEventSource,
                                 openFileFeatureB: PlayerEventSource,
                                 playingHistoryFeatureA: PlayingHistoryFeature,
                                 playingHistoryFeatureB: PlayingHistoryFeature,
                                 getHasPremiumFeature: GetHasPremiumFeature,
                                 rewardedAdsEnabledFeature: RewardedAdsFeature,
                                 sessionUnlockedTracksFeature: GetSessionUnlockedTracksAction) : ObservableSource<SearchState> {
  /**
   * Argument order must match the parameter order SearchStateCombiner expects for its eight
   * inputs.
   */
  val stream: Observable<SearchState> = Observable.combineLatest(
        searchTracksFeature,
        openFileFeatureA,
        openFileFeatureB,
        playingHistoryFeatureA, playingHistoryFeatureB,
        getHasPremiumFeature,
        rewardedAdsEnabledFeature,
        sessionUnlockedTracksFeature,
        SearchStateCombiner(context))

  override fun subscribe(p0: Observer<in SearchState>) {
    stream.subscribe(p0)
  }
}
