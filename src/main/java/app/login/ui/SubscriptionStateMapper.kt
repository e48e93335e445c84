/*
 * Turns each Unit signal into a Check action for the subscription feature.
 */
package app.login.ui

import app.account.session.TidalSubscriptionAction

object SubscriptionStateMapper : (Unit) -> TidalSubscriptionAction {
    override fun invoke(it: Unit) = TidalSubscriptionAction.Check
}
