package app.selrovex.djtracks.ui

import app.dj.tracks2.GetDjTracksState
import app.player.event.OpenFileState
import app.premium.reward.RewardedAdsEnabledState
import app.premium.set.GetSessionUnlockedTracksState
import app.purchase.premium.GetHasPremiumState
import player.track.PlayingHistoryState

/**
 * The states the DJ catalogue list is built from, as StateCombiner gathers them for
 * TracksStateMapper.
 */
data class TrackSourceModel(
    @JvmField val cynoMexState: GetDjTracksState,
    @JvmField val openStateA: OpenFileState,
    @JvmField val openStateB: OpenFileState,
    @JvmField val historyStateA: PlayingHistoryState,
    @JvmField val historyStateB: PlayingHistoryState,
    @JvmField val getHasPremiumState: GetHasPremiumState,
    @JvmField val rewardedAdsEnabledState: RewardedAdsEnabledState,
    @JvmField val getSessionUnlockedTracksState: GetSessionUnlockedTracksState
)
