/*
 * Inputs the step feature accepts: set the step, or report a right or wrong check.
 */
package app.practice.step

import app.practice.model.PracticeStep

sealed class PracticeCurrentStepAction {
    data class SetStep(val step: PracticeStep?): PracticeCurrentStepAction()
    object RightStepCheck: PracticeCurrentStepAction()
    object WrongStepCheck: PracticeCurrentStepAction()
}
