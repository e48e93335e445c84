/*
 * Declares Click, the only action ClickFeature and its actor handle.
 */
package app.cache.clearCallable

sealed class ClickAction {
	object Click : ClickAction()
}
