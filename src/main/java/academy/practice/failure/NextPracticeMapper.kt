/*
 * Turns Success news about the next practice id into an OpenPractice carrying that id, for the
 * fragment's FailureStateObserver.
 */
package academy.practice.failure

import app.practice.nextid.GetNextPracticeIdNews as NextPracticeIdNews

object NextPracticeMapper : Function1<NextPracticeIdNews, PracticeAction> {
  override operator fun invoke(state: NextPracticeIdNews): PracticeAction = when (state) {
    is NextPracticeIdNews.Success -> PracticeAction.OpenPractice(state.nextPracticeId)
  }
}
