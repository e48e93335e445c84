/*
 * For each Unit action, reads whether the tutorial has been completed on the io scheduler, then
 * emits a Complete effect on the main scheduler. The reducer passes each effect through unchanged,
 * so observers receive it as published. For example, a completed tutorial (true) yields
 * Complete(false).
 */
package s.a.h.w1.tutorialpopup

import s.a.h.w1.tutorialrepository.TutorialPopupRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import s.f.a.j.a_2

class TutorialPopupStore(
    tutorialPopupRepository: TutorialPopupRepository,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : a_2<Unit, TutorialPopupEffect, Unit, TutorialPopupEffect>(
    Unit,
    null,
    TutorialEffectHandler(
        tutorialPopupRepository, ioScheduler, mainScheduler
    ),
    { _, _ -> Unit },
    TutorialReducer()
), TutorialPopupFeature {

    // Ignores the action and state, and returns the incoming effect as the published value.
    class TutorialReducer : (Unit, TutorialPopupEffect, Unit) -> TutorialPopupEffect {
        override fun invoke(
            action: Unit,
            effect: TutorialPopupEffect,
            state: Unit
        ): TutorialPopupEffect = effect
    }

    class TutorialEffectHandler(
        private val tutorialPopupRepository: TutorialPopupRepository,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler,
    ) : (Unit, Unit) -> Observable<out TutorialPopupEffect> {
        override fun invoke(
            state: Unit,
            action: Unit
        ): Observable<out TutorialPopupEffect> =
            Observable.fromCallable {
                // Blocking read, kept off the main thread by the subscribeOn below.
                tutorialPopupRepository.getIsTutorialWithPopupCompleted()
            }.map { tutorialWithPopupCompleted ->
                // The popup should show only while the tutorial is not completed
                TutorialPopupEffect.Complete(!tutorialWithPopupCompleted)
            }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
    }
}
