/*
 * Empty subclass of i0 with RewardedPromoStore as its type argument.
 */
package app.di.modules2

import app.promo.rewarded.state.RewardedPromoStore
import r.a.a.i0

class ScreenHolderRef : i0<RewardedPromoStore>()
