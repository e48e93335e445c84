/*
 * The only action ClickedStore handles; sealing keeps its when exhaustive.
 */
package app.promo.launch.clicked

sealed class ClickedAction {

    object ClickAction : ClickedAction()

}
