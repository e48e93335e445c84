/*
 * Groups the two binders, the practice id and the features that the failed-practice popup wires
 * together. PracticeCompleteComponentFactory builds it, and PracticeCompleteFailureFragment binds
 * its features in onCreate.
 */
package academy.practice.failure

import app.practice.lastintopic.LastInTopicFeature
import app.practice.nextid.NextPracticeIdFeature
import app.academy.practice.score.PracticeScoreStore
import app.practice.tries.PracticeTriesFeature
import app.premium.reward.RewardedAdsFeature
import app.premium.trial.SkipPracticeFeature
import app.purchase.premium.GetHasPremiumFeature
import s.f.a.e.b

class AcademyPracticeFailureCompleteBindings(
  val binder: b,
  val viewBinder: b,
  val practiceId: Int,
  val getPracticeIsLastInTopicFeature: LastInTopicFeature,
  val practiceFailFeature: PracticeTriesFeature,
  val getHasPremiumFeature: GetHasPremiumFeature,
  val rewardedAdsEnabledFeature: RewardedAdsFeature,
  val skipPracticeFeature: SkipPracticeFeature,
  val getNextPracticeIdFeature: NextPracticeIdFeature,
  val unlockPracticeFeature: PracticeScoreStore
)
