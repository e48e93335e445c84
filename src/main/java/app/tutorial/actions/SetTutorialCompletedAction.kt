/*
 * Input for finishing the tutorial; its flag gates calling stop() on the controller.
 */
package app.tutorial.actions

sealed class SetTutorialCompletedAction {

    data class Completed(
        @JvmField val updateTutorialFlag: Boolean,
    ) : SetTutorialCompletedAction()
}
