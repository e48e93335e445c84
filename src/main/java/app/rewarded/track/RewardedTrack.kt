package app.rewarded.track

import app.core.sorting.SortableItem

/**
 * Carried unchanged from RewardedAction.OpenPopup into RewardedEffect.OpenPopup.
 */
data class RewardedTrack(@JvmField val baseTrack: SortableItem, @JvmField val category: String?, @JvmField val isSearch: Boolean) {
    companion object {
        /** The key the rewarded popup's promo callbacks are held under. */
        const val CUSTOM_PROMO_EVENT = "premium_track_tapped"
    }
}
