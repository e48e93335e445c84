/*
 * Immutable state flag telling whether the practice is last in its topic.
 */
package app.practice.lastintopic

data class LastInTopicState(@JvmField val isLastPractice: Boolean) {
    override fun toString(): String = "GetPracticeIsLastInTopicState(isLastPractice=$isLastPractice)"
}
