/*
 * View state saying whether preview playback is possible and whether it is playing.
 */
package playpreview

data class PlayPreviewViewModel(
  val canPlay: Boolean,
  val playing: Boolean
)
