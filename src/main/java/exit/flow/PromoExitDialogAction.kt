/*
 * Actions for the promo exit dialog store; the only action is a request to show the dialog.
 */
package exit.flow

sealed class PromoExitDialogAction {
    object ShowExitDialog : PromoExitDialogAction()
}
