/*
 * Declares a sealed screen state whose only case is the stateless Empty object.
 */
package app.drive.browser

sealed class ScreenState {
    object Empty : ScreenState()
}
