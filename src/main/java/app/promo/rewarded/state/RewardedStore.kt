package app.promo.rewarded.state

import app.store.Store

/**
 * Store interface for rewarded promo actions, implemented by RewardedPromoStore.
 */
interface RewardedStore : Store
