/*
 * Carries the loaded shouldShow answer out as the only news type.
 */
package app.cache.status

sealed class ShouldShowNews {
	data class Success(val shouldShow: Boolean) : ShouldShowNews()
}
