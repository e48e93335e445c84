/*
 * Maps any Unit signal to a TidalSubscriptionAction.Check request and ignores the input.
 */
package app.selrovex.tidal.search

import app.account.session.TidalSubscriptionAction

object SubscriptionUnitMapper : (Unit) -> TidalSubscriptionAction {
    override fun invoke(invoke: Unit): TidalSubscriptionAction {
        return TidalSubscriptionAction.Check
    }
}
