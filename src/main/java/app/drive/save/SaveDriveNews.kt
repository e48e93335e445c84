/*
 * One-off save outcomes; the flags tell whether earlier files were already stored.
 */
package app.drive.save

sealed class SaveDriveNews {
    object NoNews : SaveDriveNews()
    data class Cancelled(val hasSavedTracks: Boolean) : SaveDriveNews()
    data class Failed(val error: Throwable, val hasSavedTracks: Boolean) : SaveDriveNews()
}
