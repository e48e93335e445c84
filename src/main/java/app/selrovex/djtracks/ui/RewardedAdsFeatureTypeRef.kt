package app.selrovex.djtracks.ui

import app.premium.reward.RewardedAdsFeature
import r.a.a.i0

/**
 * Type key of the rewarded ads feature.
 */
class RewardedAdsFeatureTypeRef : i0<RewardedAdsFeature>()
