/*
 * Search requests: run a query, whose text may be null, or pick a premium track.
 */
package app.search.ui

import app.rewarded.track.RewardedTrack

internal sealed class SearchAction {
    data class Search(val searchText: String?): SearchAction()
    data class PremiumTrackSelected(val rewardedTrack: RewardedTrack): SearchAction()
}
