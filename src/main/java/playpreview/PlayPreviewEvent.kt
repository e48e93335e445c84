/*
 * Preview events; Click carries a progress value that ClickEventMapper forwards as a position
 * percent.
 */
package playpreview

sealed class PlayPreviewEvent {
  data class Click(val progress: Float) : PlayPreviewEvent()
}
