/*
 * User intents for the second popup: open, dismiss, or close.
 */
package app.rateus.popup2

sealed class RateUsPopupWish {

    object Open : RateUsPopupWish()

    object Dismiss : RateUsPopupWish()

    object Close : RateUsPopupWish()

}
