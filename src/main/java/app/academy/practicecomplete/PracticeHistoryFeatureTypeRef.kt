package app.academy.practicecomplete

import app.premium.reward.RewardedAdsFeature
import r.a.a.i0

/**
 * Key of the rewarded-ads-enabled feature.
 */
class PracticeHistoryFeatureTypeRef : i0<RewardedAdsFeature>()
