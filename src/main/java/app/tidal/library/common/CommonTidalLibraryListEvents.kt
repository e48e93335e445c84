/*
 * Signals a library list can push into the feature it is connected to.
 */
package app.tidal.library.common

sealed class CommonTidalLibraryListEvents {
    object Retry : CommonTidalLibraryListEvents()
    object Dismiss : CommonTidalLibraryListEvents()
    object Refresh : CommonTidalLibraryListEvents()
}
