/*
 * View state holding only the delete state's loading flag, copied in by LoadingStateMapper.
 */
package removetrack

data class RemoveTrackViewModel(
  val loading: Boolean
)
