/*
 * Declares Init, the only intent; it starts the shouldShow read.
 */
package app.cache.status

sealed class ShouldShowIntent {
	object Init : ShouldShowIntent()
}
