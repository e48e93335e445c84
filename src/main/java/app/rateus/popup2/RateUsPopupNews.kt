/*
 * Events the second rating popup store publishes: opened or closed.
 */
package app.rateus.popup2

sealed class RateUsPopupNews {

    object Opened : RateUsPopupNews()

    object Closed : RateUsPopupNews()

}
