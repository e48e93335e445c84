/*
 * Internal i0 subclass for RewardedPopupSetup. ReceiptModule fetches
 * InterstitialPromoInterceptor's second argument with it.
 */
package app.di.modules2

import app.promo.flow2.RewardedPopupSetup
import r.a.a.i0

internal class PaywallViewStateRef : i0<RewardedPopupSetup>()
