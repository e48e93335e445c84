/*
 * Unlocks a practice by requesting a reward from SwitchingAdsHelper and turns the outcome into an
 * effect. The state is always Unit, so the only output is the effect that
 * PassThroughEffectProvider forwards as news. That provider is passed to a_2 together with
 * UnlockPracticeActor.
 */
package app.premium.trial

import app.ads.advt.manager.AcademyPracticeReward
import app.ads.advt.manager.SwitchingAdsHelper
import io.reactivex.Observable
import io.reactivex.Scheduler
import s.f.a.j.a_2

internal class SkipPracticeFeatureImpl(
    adsHelperInitDecorator: SwitchingAdsHelper,
    mainScheduler: Scheduler
) : a_2<SkipPracticeAction, SkipPracticeEffect, Unit, SkipPracticeEffect>(
    initialState = Unit,
    actor = UnlockPracticeActor(adsHelperInitDecorator, mainScheduler),
    reducer = { _, _ -> Unit },
    newsPublisher = PassThroughEffectProvider()
), SkipPracticeFeature {

    internal class UnlockPracticeActor(
        val adsHelperInitDecorator: SwitchingAdsHelper,
        val mainScheduler: Scheduler
    ) : (Unit, SkipPracticeAction) -> Observable<SkipPracticeEffect> {

        override fun invoke(state: Unit, action: SkipPracticeAction): Observable<SkipPracticeEffect> {
            // The reward is an AcademyPracticeReward for the practiceId, tagged with
            // "academy_practice".
            return when(action) {
                is SkipPracticeAction.Skip -> adsHelperInitDecorator
                    .requestReward(AcademyPracticeReward(action.practiceId), "academy_practice")
                    .observeOn(mainScheduler)
                    .map { if (it) SkipPracticeEffect.Unlocked else SkipPracticeEffect.Error }
                    .onErrorReturnItem(SkipPracticeEffect.Error)
                    .toObservable()
            }
        }
    }

    class PassThroughEffectProvider : (SkipPracticeAction, SkipPracticeEffect, Unit) -> SkipPracticeEffect {
        /**
         * The news is the effect unchanged, so Unlocked or Error reaches subscribers as is.
         */
        override fun invoke(action: SkipPracticeAction, effect: SkipPracticeEffect, state: Unit): SkipPracticeEffect = effect
    }
}
