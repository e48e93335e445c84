/*
 * Kodein type token that keeps the RewardedAdsFeature type argument at runtime for binding
 * lookups.
 */
package app.search.ui

import app.premium.reward.RewardedAdsFeature
import org.kodein.di.TypeReference

internal class RewardedAdsTypeToken : TypeReference<RewardedAdsFeature>()
