/*
 * Carries failures out to subscribers; the feature publishes one for every Error effect.
 */
package app.drive.tracks.getfiles

sealed class GetDriveTracksEvent {
  data class Error(val error: Throwable) : GetDriveTracksEvent()
}
