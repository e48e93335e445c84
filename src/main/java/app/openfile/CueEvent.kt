/*
 * Sealed set of cue button gestures, one for a tap and one for a hold.
 */
package app.openfile

sealed class CueEvent {
    object CueTapEvent : CueEvent()
    object CueHoldEvent : CueEvent()
}
