/*
 * Rewarded-ads flag; it stays false until a Loaded effect arrives.
 */
package app.premium.reward

data class RewardedAdsEnabledState(
    @JvmField val enabled: Boolean = false
)
