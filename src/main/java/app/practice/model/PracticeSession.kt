package app.practice.model

sealed class PracticeSession(
    @JvmField val track: PracticeTrack,
    @JvmField val steps: List<PracticeData>,
    @JvmField val isExamSession: Boolean,
) {
    /**
     * Whether a practice with the given id is marked as an exam.
     */
    fun hasExamStep(stepNumber: Int) = steps.any { it.id == stepNumber && it.isExam }
}
