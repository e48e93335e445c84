/*
 * Defines the only action the launch feature accepts, Launch.
 */
package app.inapp.launch

sealed class LaunchInAppAction {
    object Launch : LaunchInAppAction()
}
