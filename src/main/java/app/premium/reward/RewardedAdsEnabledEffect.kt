/*
 * Carries the config's rewardEnabled flag from the actor to the reducer.
 */
package app.premium.reward

sealed class RewardedAdsEnabledEffect {
    data class Loaded(val enabled: Boolean) : RewardedAdsEnabledEffect()
}
