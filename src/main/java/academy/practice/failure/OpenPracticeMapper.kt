/*
 * Wraps a practice id pushed through skipEvent in SkipPracticeAction.Skip.
 */
package academy.practice.failure

import app.premium.trial.SkipPracticeAction

object OpenPracticeMapper : Function1<Int, SkipPracticeAction.Skip> {
  override operator fun invoke(skipPracticeId: Int) = SkipPracticeAction.Skip(skipPracticeId)
}
