/*
 * Resolves each feature the failed-practice popup needs from the container and packs them into
 * AcademyPracticeFailureCompleteBindings, along with two lifecycle-bound binders and the practice
 * id. The last-in-topic, next-id and score features come from factories keyed by Pair(track,
 * practice id). The other features are single instances.
 */
package app.academy.practicecomplete

import org.kodein.di.TT
import app.practice.lastintopic.LastInTopicFeature
import app.practice.model.PracticeTrack
import app.practice.nextid.NextPracticeIdFeature
import app.academy.practice.score.PracticeScoreStore
import app.practice.tries.PracticeTriesFeature
import app.premium.reward.RewardedAdsFeature
import app.premium.trial.SkipPracticeFeature
import app.purchase.premium.GetHasPremiumFeature
import academy.practice.failure.AcademyPracticeFailureCompleteBindings
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import r.a.a.r0.c
import u.q.h

/**
 * Builds the bindings of the failed practice popup from the lifecycle, the practice track and the practice id.
 */
object PracticeCompleteComponentFactory : Function2<c, Triple<h, PracticeTrack, Int>, AcademyPracticeFailureCompleteBindings> {
  override fun invoke(dnnscontainer: c, args: Triple<h, PracticeTrack,
      Int>): AcademyPracticeFailureCompleteBindings {
    // Bindings made through binder last from create to destroy of the lifecycle in args.first.
    val binder = s.f.a.e.b(CreateDestroyBinderLifecycle(args.first))
    // Bindings made through viewBinder are active only between start and stop, so they pause while
    // the popup is stopped.
    val viewBinder = s.f.a.e.b(StartStopBinderLifecycle(args.first))
    val practiceId = args.third
    // Each cast throws ClassCastException if the container returns a type other than the one
    // expected.
    val practiceIsLastInTopicFeature = dnnscontainer.dkodein.Factory(TT(TopicScorePairFourthTypeRef()), TT(PracticeStarsFeatureSecondTypeRef()), null).invoke(Pair(args.second, args.third)) as LastInTopicFeature
    val practiceFailFeature = dnnscontainer.dkodein.Instance(TT(PracticeAnswerFeatureSecondTypeRef()), null) as PracticeTriesFeature
    val hasPremiumFeature = dnnscontainer.dkodein.Instance(TT(PracticeTrackFeatureTypeRef()), null) as GetHasPremiumFeature
    val rewardedAdsEnabledFeature = dnnscontainer.dkodein.Instance(TT(PracticeHistoryFeatureTypeRef()), null) as RewardedAdsFeature
    val skipPracticeFeature = dnnscontainer.dkodein.Instance(TT(SkipPracticeTypeRef()), null) as SkipPracticeFeature
    val nextPracticeIdFeature = dnnscontainer.dkodein.Factory(TT(NextPracticeIdKeyRef()), TT(NextPracticeIdTypeRef()), null).invoke(Pair(args.second, args.third)) as NextPracticeIdFeature
    val unlockPracticeFeature = dnnscontainer.dkodein.Factory(TT(UnlockPracticeTypeRef()), TT(PracticeCompleteFeatureTypeRef()), null).invoke(Pair(args.second, args.third)) as PracticeScoreStore
    // The argument order must match the constructor: binder, viewBinder and the id, then the
    // features in declared order.
    return AcademyPracticeFailureCompleteBindings(binder, viewBinder, practiceId, practiceIsLastInTopicFeature, practiceFailFeature, hasPremiumFeature, rewardedAdsEnabledFeature, skipPracticeFeature, nextPracticeIdFeature, unlockPracticeFeature)
  }
}
