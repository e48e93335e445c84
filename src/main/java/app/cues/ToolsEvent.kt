/*
 * Open-panel and close-panel events, which ToolsFragment streams to bindActiveViews.
 */
package app.cues

sealed class ToolsEvent {
    object OpenPanelEvent : ToolsEvent()
    object ClosePanelEvent : ToolsEvent()
}
