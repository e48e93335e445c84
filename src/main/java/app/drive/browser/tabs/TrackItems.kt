@file:JvmName("TrackItems")

package app.drive.browser.tabs

import android.content.Context
import app.core.sorting.SortKey
import app.player.event.OpenFileState
import app.premium.reward.RewardedAdsEnabledState
import app.premium.set.GetSessionUnlockedTracksState
import app.purchase.premium.GetHasPremiumState
import app.search.model.SearchedTrack
import player.track.PlayingHistoryState

/**
 * Orders list rows by the chosen key: titles by letters, digits, then other characters; rows
 * without a bpm or key last; best match by the key relation to the other deck's open track, when
 * it has a key. No key keeps the order given.
 */
fun sortTrackItems(items: List<TrackItem>, sortKey: SortKey?, hasOpenKey: Boolean): List<TrackItem> = when (sortKey) {
    SortKey.TITLE -> items.sortedWith(compareBy(IsNonAlphanumericTitle, IsDigitTitle, LowercaseTitle))
    SortKey.DURATION -> items.sortedBy(LengthSelector)
    SortKey.BPM -> items.sortedWith(compareBy(IsBpmNull, BpmSelector))
    SortKey.KEY -> items.sortedWith(compareBy(IsOpenKeyNull, OpenKeyNumber))
    SortKey.BEST_MATCH -> if (hasOpenKey) items.sortedWith(compareBy(IsKeyPositionNull, KeyPositionSelector)) else items
    null -> items
}

/**
 * A locked track can be played with premium, or once unlocked by a rewarded ad in this session.
 */
fun isTrackAccessible(
    hasPremiumState: GetHasPremiumState,
    rewardedAdsState: RewardedAdsEnabledState,
    sessionUnlockedState: GetSessionUnlockedTracksState,
    id: String,
    isLocked: Boolean
): Boolean = !isLocked || hasPremiumState.hasPremium == true ||
    (rewardedAdsState.enabled && id in sessionUnlockedState.unlockedItems)

/**
 * A search result as a list row, marked against both decks' open files and playing histories.
 */
fun searchedTrackItem(
    track: SearchedTrack,
    context: Context,
    openFileStateA: OpenFileState,
    openFileStateB: OpenFileState,
    playingHistoryStateA: PlayingHistoryState,
    playingHistoryStateB: PlayingHistoryState,
    accessible: Boolean
): TrackItem = TrackItem(
    track.id,
    track.title,
    track.image,
    track.imageBytes,
    track.artist,
    track.lengthSec,
    track.promoType?.let { com.facebook.login.t_2.G0(it, context) },
    track.bpm,
    track.openKey,
    track.path,
    openFileStateA,
    openFileStateB,
    playingHistoryStateA,
    playingHistoryStateB,
    track.original,
    null,
    !accessible
)
