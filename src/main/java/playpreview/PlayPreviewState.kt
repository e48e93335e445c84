package playpreview

/**
 * What the preview play button shows: whether it can be pressed and whether the preview plays.
 */
data class PlayPreviewState(val canPlay: Boolean, val playing: Boolean)
