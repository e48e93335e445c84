/*
 * Rewarded-ads feature type, binding c to Unit, RewardedAdsEnabledState and Nothing.
 */
package app.premium.reward

import s.f.a.j.c

interface RewardedAdsFeature : c<Unit, RewardedAdsEnabledState, Nothing>
