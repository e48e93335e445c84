/*
 * Holds whether a purchase is running; the flag starts false.
 */
package app.purchase.buy

data class BuyProductState(
    val loading: Boolean = false
)
