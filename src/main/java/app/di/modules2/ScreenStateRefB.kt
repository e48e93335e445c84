/*
 * Empty subclass of i0 with RewardedStore as its type argument.
 */
package app.di.modules2

import app.promo.rewarded.state.RewardedStore
import r.a.a.i0

class ScreenStateRefB : i0<RewardedStore>()
