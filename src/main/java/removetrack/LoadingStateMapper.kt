/*
 * Copies only the loading flag of a delete state into the remove track view model.
 */
package removetrack

import app.library.local.DeleteLibraryTrackState

object LoadingStateMapper : (DeleteLibraryTrackState) -> RemoveTrackViewModel {
  override fun invoke(state: DeleteLibraryTrackState) =
    RemoveTrackViewModel(state.loading)
}
