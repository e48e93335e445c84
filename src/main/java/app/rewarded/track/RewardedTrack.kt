package app.rewarded.track

import app.core.sorting.SortableItem

/**
 * Carried unchanged from RewardedAction.OpenPopup into RewardedEffect.OpenPopup.
 */
data class RewardedTrack(val baseTrack: SortableItem, val category: String?, val isSearch: Boolean)
