/*
 * Turns each Unit signal into a Logout wish for the access-token feature.
 */
package app.login.ui

import app.account.reset.TidalAccessTokenWish

object SubscriptionEmptyMapper : (Unit) -> TidalAccessTokenWish {
    override fun invoke(it: Unit) = TidalAccessTokenWish.Logout
}
