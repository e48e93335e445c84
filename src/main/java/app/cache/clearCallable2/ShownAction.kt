/*
 * Declares Shown, the only action ShownFeature and its actor handle.
 */
package app.cache.clearCallable2

sealed class ShownAction {
	object Shown : ShownAction()
}
