/*
 * User clicks on the rate-us popup's two buttons.
 */
package app.rateus.popup

sealed class RateUsDialogEvent {

    object YepClicked : RateUsDialogEvent()
    object AskLaterClicked : RateUsDialogEvent()
}
