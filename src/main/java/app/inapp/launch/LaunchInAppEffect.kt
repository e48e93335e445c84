/*
 * Defines the effects the launch actor emits: start, success, or failure with its throwable.
 */
package app.inapp.launch

sealed class LaunchInAppEffect {
    object SetProductsStart : LaunchInAppEffect()
    object SetProductsSuccess : LaunchInAppEffect()
    data class SetProductsError(val error: Throwable) : LaunchInAppEffect()
}
