/*
 * Defines the single buy request, carrying a product id and the analytics screen that started it.
 */
package app.purchase.buy

import app.premium.offer.AnalyticsScreen

sealed class BuyProductAction {
    data class BuyProductActionBuy(val id: String, val source: AnalyticsScreen) : BuyProductAction() {
        override fun toString(): String = "Buy(id=$id, source=$source)"
    }
}
