/*
 * Builds a new RewardedPromoStore from a RewardedPopupSetup and a FlowControllerHolder. They are
 * fetched in that order through dkodein.Instance with null tags, then cast.
 */
package app.di.modules2

import org.kodein.di.TT
import app.promo.flow2.FlowControllerHolder
import app.promo.flow2.RewardedPopupSetup
import app.promo.rewarded.state.RewardedPromoStore

val PurchaseFlowModule: r.a.a.r0.p.() -> RewardedPromoStore = {
    RewardedPromoStore(
        dkodein.Instance(TT(PaywallStateRefE()), null) as RewardedPopupSetup,
        dkodein.Instance(TT(AccountRef()), null) as FlowControllerHolder
    )
}
