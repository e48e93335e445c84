/*
 * Builds a stateless MVICore feature. The actor turns each action into one effect, running
 * repository work on the io scheduler and delivering it on the main scheduler. The reducer leaves
 * the Unit state unchanged, and the mapper turns each effect into matching news. Begin fetches the
 * survey URL, records completion and emits Start; Skip records the skip and emits Skip.
 */
package survey.promo

import app.promo.config.SurveyConfigHolder
import app.survey.repository.SurveyRepository
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable
import io.reactivex.Scheduler

class SurveyFeatureImpl(
        surveyRepository: SurveyRepository,
        promoSurveyRepository: SurveyConfigHolder,
        ioScheduler: Scheduler,
        mainScheduler: Scheduler
) : ActorReducerFeature<SurveyAction, SurveyEffect, Unit, SurveyEvent>(
        initialState = Unit,
        actor = SurveyActor(
                surveyRepository = surveyRepository,
                ioScheduler = ioScheduler,
                promoSurveyRepository = promoSurveyRepository,
                mainScheduler = mainScheduler
        ),
        reducer = SurveyReducer(),
        newsPublisher = EffectMapper()
),
        SurveyFeature {

    class SurveyActor(
            val surveyRepository: SurveyRepository,
            val promoSurveyRepository: SurveyConfigHolder,
            val ioScheduler: Scheduler,
            val mainScheduler: Scheduler
    ) : (Unit, SurveyAction) -> Observable<out SurveyEffect> {
        override fun invoke(state: Unit, action: SurveyAction): Observable<out SurveyEffect> {
            return when (action) {
                SurveyAction.Begin ->
                    promoSurveyRepository.getSurveyUrl()
                            .map { surveyUrl ->
                                surveyRepository.setSurveyCompleted()
                                SurveyEffect.Start(surveyUrl)
                            }
                            .toObservable()
                            .subscribeOn(ioScheduler)
                            .observeOn(mainScheduler)
                SurveyAction.Skip ->
                    Observable.fromCallable<SurveyEffect> {
                        surveyRepository.setSurveySkipped()
                        SurveyEffect.Skip
                    }
                            .subscribeOn(ioScheduler)
                            .observeOn(mainScheduler)
            }
        }
    }

    class SurveyReducer : (Unit, SurveyEffect) -> Unit {
        /**
         * There is no state to update, so every effect returns Unit.
         */
        override fun invoke(state: Unit, effect: SurveyEffect) = Unit
    }

    class EffectMapper : (SurveyAction, SurveyEffect, Unit) -> SurveyEvent? {
        override fun invoke(action: SurveyAction, effect: SurveyEffect, state: Unit): SurveyEvent? {
            return when {
                // Skip is a singleton, so an equality check matches it. Start needs a type check
                // to read its url.
                effect == SurveyEffect.Skip -> SurveyEvent.Skip
                effect is SurveyEffect.Start -> SurveyEvent.Start(effect.url)
                else -> null
            }
        }
    }
}
