package app.drive.browser

import app.promo.rewarded.state.RewardedStore

/**
 * This is the type key the factory passes in to resolve promoPremiumPackFeature.
 */
class SelrovexStatsTypeRef : r.a.a.i0<RewardedStore>()
