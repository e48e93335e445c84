/*
 * Results after a completed practice: another practice by id, or finished.
 */
package academy.practice.success

internal sealed class PracticeCompleteEvent {
    data class NextPractice(@JvmField val nextPracticeId: Int) : PracticeCompleteEvent()
    object Finished : PracticeCompleteEvent()
}
