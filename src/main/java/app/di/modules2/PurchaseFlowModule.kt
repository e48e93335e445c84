package app.di.modules2

import app.promo.flow2.FlowControllerHolder
import app.promo.flow2.RewardedPopupSetup
import app.promo.rewarded.state.RewardedPromoStore

/**
 * Arguments are positional, RewardedPopupSetup then FlowControllerHolder; each cast throws on null
 * or a wrong type.
 */
val PurchaseFlowModule: r.a.a.r0.p<Any?>.() -> RewardedPromoStore = {
    RewardedPromoStore(
        c().b(r.a.a.a_2.a(PaywallViewStateRefB().a), null) as RewardedPopupSetup,
        c().b(r.a.a.a_2.a(AccountRef().a), null) as FlowControllerHolder
    )
}
