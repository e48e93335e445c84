/*
 * Load states a library list feature reports: in progress, or finished.
 */
package app.tidal.library.common

sealed class TidalLibraryListState {
    object Loading : TidalLibraryListState()
    object Loaded : TidalLibraryListState()
}
