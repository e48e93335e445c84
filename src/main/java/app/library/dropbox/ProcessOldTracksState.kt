/*
 * Feature state; loading starts false, so the first start action runs.
 */
package app.library.dropbox

data class ProcessOldTracksState(
    val loading: Boolean = false
)
