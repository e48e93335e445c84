package app.practice.session

import app.practice.model.PracticeStep

/**
 * Тренировка.
 *
 * @param leftSteps шаги назначенные на тренировку
 * @param practiceStepsCount кол-во шагов в практике
 * @param rightStepsCount кол-во правильно сделанных шагов
 * @param currentStep шаг на текущей позиции
 * @param currentStepNumber номер шага
 */
data class PracticeState(
    @JvmField val leftSteps: List<PracticeStep> = emptyList(),
    @JvmField val currentStep: PracticeStep? = null,

    @JvmField val currentStepNumber: Int = 0,
    val practiceStepsCount: Int = 0,
    val rightStepsCount: Int = 0,

    val practicePaused: Boolean = false,
    val practiceFinished: Boolean = false,
) {
    /**
     * The score in percent (0 to 100): right steps out of all the practice's steps; 0 when it has
     * none.
     */
    fun getMarkFromAchieved(): Int =
        if (practiceStepsCount == 0) 0 else rightStepsCount * 100 / practiceStepsCount
}
