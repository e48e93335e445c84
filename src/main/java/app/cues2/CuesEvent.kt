/*
 * View events for one cue tab: pressing it, releasing it, or clearing its cue.
 */
package app.cues2

sealed class CuesEvent {
    data class TouchDown(val tab: CueTab) : CuesEvent()
    data class TouchUp(val tab: CueTab) : CuesEvent()
    data class Clear(val tab: CueTab) : CuesEvent()
}
