/*
 * Defines the news the launch feature publishes: completion, or an error with its cause.
 */
package app.inapp.launch

internal sealed class LaunchInAppOutput {
    object Completed : LaunchInAppOutput()
    data class Error(val error: Throwable) : LaunchInAppOutput()
}
