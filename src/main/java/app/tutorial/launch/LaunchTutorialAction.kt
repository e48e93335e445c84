/*
 * Tutorial launch inputs: opening with its menu origin, launching, and completion.
 */
package app.tutorial.launch

sealed class LaunchTutorialAction {

    class Opened(val openedFromMenu: Boolean) : LaunchTutorialAction()

    object Launched : LaunchTutorialAction()

    object Completed : LaunchTutorialAction()

}
