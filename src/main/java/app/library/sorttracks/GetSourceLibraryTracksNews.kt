/*
 * Defines the only news, which carries the error from an Error effect.
 */
package app.library.sorttracks

sealed class GetSourceLibraryTracksNews {
    data class Error(val error: Throwable) : GetSourceLibraryTracksNews()
}
