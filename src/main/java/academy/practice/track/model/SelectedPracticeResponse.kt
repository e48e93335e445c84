/*
 * A chosen practice pairing two tracks, with its steps, a timer in milliseconds and a start-dialog
 * flag.
 */
package academy.practice.track.model

import app.practice.model.PracticeStep

data class SelectedPracticeResponse(
    val id: Int,
    val trackA: PracticeTrack,
    val trackB: PracticeTrack,
    val steps: List<PracticeStep>,
    val practiceTimerMillis: Long,
    val showStartPracticeDialog: Boolean,
)
