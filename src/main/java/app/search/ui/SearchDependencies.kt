/*
 * Holds the binder and the features that SearchDependenciesFactory resolves for one lifecycle.
 */
package app.search.ui

import android.content.Context
import app.analytics.appsession.AppSessionHolder
import app.dj.tracks.SearchTracksEvent
import app.premium.reward.RewardedAdsFeature
import app.premium.set.GetSessionUnlockedTracksAction
import app.promo.rewarded.state.RewardedStore
import app.purchase.premium.GetHasPremiumFeature
import player.track.PlayingHistoryFeature
import app.player.event.PlayerEventSource

/**
 * Fields ending in A and B hold the same feature type, obtained with the controller A and
 * controller B keys. The binder is built on a StartStopBinderLifecycle, so it is tied to the
 * lifecycle it was created for.
 */
class SearchDependencies(
    val binder: s.f.a.e.b,
    val context: Context,
    val searchTracksFeature: SearchTracksEvent,
    val openFileFeatureA: PlayerEventSource,
    val openFileFeatureB: PlayerEventSource,
    val playingHistoryFeatureA: PlayingHistoryFeature,
    val playingHistoryFeatureB: PlayingHistoryFeature,
    val getHasPremiumFeature: GetHasPremiumFeature,
    val rewardedAdsEnabledFeature: RewardedAdsFeature,
    val sessionUnlockedTracksFeature: GetSessionUnlockedTracksAction,
    val promoPremiumPackFeature: RewardedStore,
    val customPromoAnalyst: AppSessionHolder,
)
