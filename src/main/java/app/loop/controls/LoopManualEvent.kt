package app.loop.controls

/** All events that can happen in this screen */
sealed class LoopManualEvent {
    /** The user wants to change the length of the loop */

    object IncreaseSizeEvent : LoopManualEvent()

    /**
     * Covered by the comment on IncreaseSizeEvent above.
     */
    object DecreaseSizeEvent : LoopManualEvent()

    /** The loop should be exited */

    object ExitEvent : LoopManualEvent()

    /** In / out events */

    object OutEvent : LoopManualEvent()

    /**
     * Sent by btnIn, while OutEvent is sent by btnOut.
     */
    object InEvent : LoopManualEvent()
}
