/*
 * Lists the news PracticeNewsMapper can publish: loaded data, the shown step, right and wrong
 * answers, the final score, and confirmations of the saved dialog flag and of resuming; NoNews
 * marks an effect with nothing to report.
 */
package app.practice.session

import academy.practice.track.model.PracticeTrack
import app.practice.model.PracticeStep

sealed class PracticeNews {
    object NoNews : PracticeNews()

    data class DataLoaded(
            val trackA: PracticeTrack, val trackB: PracticeTrack,
            val steps: List<PracticeStep>, val practiceTimerMillis: Long,
            val showStartPracticeDialog: Boolean
    ) : PracticeNews()

    data class ShowStep(val currentStep: PracticeStep, val currentStepNumber: Int) : PracticeNews()

    /**
     * practiceScore comes from PracticeState.getMarkFromAchieved.
     */
    data class Finish(val practiceScore: Int) : PracticeNews()

    object RightStepNews : PracticeNews()

    object WrongStepNews : PracticeNews()

    object DialogShownSavedNews : PracticeNews()

    object PracticeResumedNews : PracticeNews()
}
