/*
 * Holds the tracked practice id, null when none, and its failure count.
 */
package app.practice.tries

data class PracticeTriesState(
    val practiceId: Int? = null,
    @JvmField val tries: Int = 0,
) {
    override fun toString(): String = "PracticeFailState(practiceId=$practiceId, tries=$tries)"
}
