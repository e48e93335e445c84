/*
 * Immutable state whose defaults are: not loading, no link, not YouTube, zero progress.
 */
package app.ixrilia

data class IxriLiaState(
    val loading: Boolean = false,
    val link: String? = null,
    val isYoutube: Boolean = false,
    val progress: Float = 0f
)
