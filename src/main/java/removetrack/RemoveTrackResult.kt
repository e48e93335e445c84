/*
 * SuccessDelete carries the deleted track's title; Empty is what RemoveResultMapper returns for an
 * error.
 */
package removetrack

sealed class RemoveTrackResult {
  data class SuccessDelete(@JvmField val tracksName: String) : RemoveTrackResult()
  object Empty : RemoveTrackResult()
}
