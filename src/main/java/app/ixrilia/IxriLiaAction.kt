/*
 * User actions that the store's handler turns into effects: paste, start, clear and cancel.
 */
package app.ixrilia

sealed class IxriLiaAction {
    data class Paste(val url: String?) : IxriLiaAction()
    object StartLoading : IxriLiaAction()
    object ClearAction : IxriLiaAction()
    object CancelAction : IxriLiaAction()
}
