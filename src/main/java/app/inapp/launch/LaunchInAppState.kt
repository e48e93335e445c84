/*
 * Holds launch progress: loading while updating, and launched after a successful update.
 */
package app.inapp.launch

internal data class LaunchInAppState(
    val loading: Boolean = false,
    val launched: Boolean = false
)
