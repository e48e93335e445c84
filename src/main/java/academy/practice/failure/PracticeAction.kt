/*
 * The outcomes the popup acts on: open another practice, or dismiss.
 */
package academy.practice.failure

sealed class PracticeAction {
  data class OpenPractice(@JvmField val practiceId: Int) : PracticeAction()
  object DismissPractice : PracticeAction()
}
