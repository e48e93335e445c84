/*
 * Turns a delete event into a result. Success keeps only the deleted track's title, and any error
 * becomes Empty, dropping the error's details.
 */
package removetrack

import app.library.local.DeleteLibraryTrackEvent

object RemoveResultMapper: (DeleteLibraryTrackEvent) -> RemoveTrackResult {
  override fun invoke(event: DeleteLibraryTrackEvent): RemoveTrackResult =
    when (event) {
      is DeleteLibraryTrackEvent.Success -> {
        RemoveTrackResult.SuccessDelete(
          event.track.title
        )
      }
      is DeleteLibraryTrackEvent.Error -> {
        RemoveTrackResult.Empty
      }
    }

}
