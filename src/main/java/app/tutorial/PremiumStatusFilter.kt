/*
 * Counts as premium only when hasPremium is true; a null or false value gives false.
 */
package app.tutorial

import app.purchase.premium.GetHasPremiumState

object PremiumStatusFilter : (GetHasPremiumState) -> Boolean {

    override fun invoke(it: GetHasPremiumState): Boolean {

        return it.hasPremium == true
    }
}
