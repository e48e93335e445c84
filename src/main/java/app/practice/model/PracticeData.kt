package app.practice.model

/**
 * Only id is required; every other field has a default.
 */
data class PracticeData(
    @JvmField val id: Int,
    @JvmField val isExam: Boolean = false,
    val trackAId: String = "",
    val trackAImage: String = "",
    val trackBId: String = "",
    val trackBImage: String = "",
    val timerMillis: Long = 0L,
    val steps: List<PracticeStep> = listOf()
)
