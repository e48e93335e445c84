package app.selrovex.djtracks.ui

import app.promo.rewarded.state.RewardedStore
import r.a.a.i0

/**
 * Type key of the premium pack promo feature.
 */
class PlayerEventTypeRef : i0<RewardedStore>()
