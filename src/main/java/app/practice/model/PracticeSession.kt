package app.practice.model

sealed class PracticeSession(
    val track: PracticeTrack,
    val steps: List<PracticeData>,
    val isExamSession: Boolean,
) {
    /**
     * Whether a practice with the given id is marked as an exam.
     */
    fun hasExamStep(stepNumber: Int) = steps.any { it.id == stepNumber && it.isExam }
}
