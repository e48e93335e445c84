/*
 * Groups two b instances, the unlock-track feature and the rewarded store, so mappers can reach
 * them.
 */
package app.selrovex.rewarded

import app.premium.rewardaction.UnlockTrackFeature
import app.promo.rewarded.state.RewardedStore
import s.f.a.e.b

class UnlockTrackComponent(
    val binder: b,
    val viewBinder: b,
    val unlockTrackFeature: UnlockTrackFeature,
    val promoPremiumPackFeature: RewardedStore
)
