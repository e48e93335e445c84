/*
 * Effects the step actor emits for the reducer; IgnoreStep leaves state unchanged and publishes no
 * news.
 */
package app.practice.step

import app.practice.model.PracticeStep

sealed class PracticeCurrentStepEffect {
    data class SetStep(val step: PracticeStep?): PracticeCurrentStepEffect()
    object RightStep: PracticeCurrentStepEffect()
    object WrongStep: PracticeCurrentStepEffect()
    object IgnoreStep: PracticeCurrentStepEffect()
}
