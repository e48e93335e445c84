package academy.practice.failure

import app.academy.practice.score.PracticeAction as PracticeScoreWish
import app.premium.trial.SkipPracticeEffect
import x.a.d0.f

/**
 * On an unlocked effect, sends an update to the unlock feature and passes Unit on to the next-id feature;
 * any other effect dismisses the popup and passes nothing on.
 */
class FailureActionHandler(
  private val deps: AcademyPracticeFailureCompleteBindings,
  private val output: f<in PracticeAction>
) : Function1<SkipPracticeEffect, Unit?>  {
  /**
   * Returns Unit? rather than Unit so that the else branch can yield null.
   */
  override operator fun invoke(effect: SkipPracticeEffect): Unit? = when (effect) {
    is SkipPracticeEffect.Unlocked -> deps.unlockPracticeFeature.accept(PracticeScoreWish.UpdateScore)
    else -> {
      // Any effect other than unlocked closes the popup through the output observer.
      output.accept(PracticeAction.DismissPractice)
      null
    }
  }
}
