/*
 * News published after a check; RightStep carries whether the step should count.
 */
package app.practice.step

sealed class PracticeCurrentStepResult {
    data class RightStep(@JvmField val shouldCount: Boolean): PracticeCurrentStepResult()
    object IgnoreStepResult: PracticeCurrentStepResult()
}
