/*
 * Internal i0 subclass for RewardedPopupSetup. PurchaseFlowModule fetches RewardedPromoStore's
 * first argument with it.
 */
package app.di.modules2

import app.promo.flow2.RewardedPopupSetup
import r.a.a.i0

internal class PaywallStateRefE : i0<RewardedPopupSetup>()
