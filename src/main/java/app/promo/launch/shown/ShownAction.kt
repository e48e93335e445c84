/*
 * The only action ShownStore handles; sealing keeps its when exhaustive.
 */
package app.promo.launch.shown

sealed class ShownAction {

    object ShowAction : ShownAction()

}
