/*
 * Subclass of i0 for FlowControllerHolder. PurchaseFlowModule fetches RewardedPromoStore's second
 * argument with it.
 */
package app.di.modules2

import app.promo.flow2.FlowControllerHolder
import r.a.a.i0

class AccountRef : i0<FlowControllerHolder>()
