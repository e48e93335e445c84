/*
 * Preview actions; Idle is the only one and carries no data.
 */
package playpreview

sealed class PlayPreviewAction {
  object Idle : PlayPreviewAction()
}
