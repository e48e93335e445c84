/*
 * Lists the effects the practice actor emits; PracticeStateReducer turns each into a new
 * PracticeState, and PracticeNewsMapper turns each into optional PracticeNews.
 */
package app.practice.session

import academy.practice.track.model.SelectedPracticeResponse
import app.practice.model.PracticeStep

sealed class PracticeEffect {
    class DataLoaded(val practiceData: SelectedPracticeResponse) : PracticeEffect()

    class ShowStep(val step: PracticeStep, val stepNumber: Int) : PracticeEffect()

    object FinishPractice : PracticeEffect()

    /**
     * shouldCount decides whether the reducer increments rightStepsCount.
     */
    data class RightStep(val shouldCount: Boolean) : PracticeEffect()

    object WrongStep : PracticeEffect()

    object StartPracticeDialogWasShownSaved : PracticeEffect()

    object PracticePaused : PracticeEffect()

    object PracticeResumed : PracticeEffect()

    object ScoreSaved : PracticeEffect()
}
