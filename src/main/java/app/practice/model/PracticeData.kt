/*
 * One practice entry: id, exam flag, two track ids with images, a timer, and its ordered steps.
 */
package app.practice.model

data class PracticeData(
    @JvmField val id: Int,
    @JvmField val isExam: Boolean = false,
    @JvmField val trackAId: String = "",
    @JvmField val trackAImage: String = "",
    @JvmField val trackBId: String = "",
    @JvmField val trackBImage: String = "",
    @JvmField val timerMillis: Long = 0L,
    @JvmField val steps: List<PracticeStep> = listOf()
)
