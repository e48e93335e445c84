/*
 * Decides, once per Start action, whether the tutorial should be shown, as an mvicore
 * actor-reducer feature. The actor emits Loading and then one Success built from the tutorial
 * feature config and the observeOpened flag. The reducer turns these into the loading flag, and
 * the news publisher forwards only the Success answer. State never holds the answer, so callers
 * must listen to news to get it.
 */
package app.signin.state

import app.promo.config.FeatureConfigHolder
import app.tutorial.model.TutorialController
import com.badoo.mvicore.feature.ActorReducerFeature
import com.dradario.djit.promobase.data.model.TutorialConfigFeature
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class ShouldShowTutorialStore(
    completeTutorialRepository: TutorialController,
    promoTutorialRepository: FeatureConfigHolder,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : ActorReducerFeature<ShouldShowTutorialAction, ShouldShowTutorialEffect, ShouldShowTutorialState, ShouldShowTutorialNews>(
    initialState = ShouldShowTutorialState(),
    actor = ActorImpl(completeTutorialRepository, promoTutorialRepository, ioScheduler, mainScheduler),
    reducer = ReducerImpl(),
    newsPublisher = NewsPublisherImpl()
), ShouldShowTutorialFeature {

    /**
     * Reads each source once via firstOrError, so later changes to the config or the opened flag
     * make no further effects for the same action.
     */
    class ActorImpl(
        private val completeTutorialRepository: TutorialController,
        private val promoTutorialRepository: FeatureConfigHolder,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
    ) : (ShouldShowTutorialState, ShouldShowTutorialAction) -> Observable<out ShouldShowTutorialEffect> {

        override fun invoke(
            state: ShouldShowTutorialState,
            action: ShouldShowTutorialAction
        ): Observable<out ShouldShowTutorialEffect> =
            when (action) {
                // Example: enable true with the opened flag false gives Success(true); enable
                // false, or the flag true, gives Success(false). An error from observeOpened isn't
                // caught and ends the stream with no Success.
                ShouldShowTutorialAction.Start -> {
                    // Any error reading the config, including a stream that ends with no item,
                    // falls back to a default TutorialConfigFeature, whose enable value then
                    // decides the result.
                    val shouldShowPromoTutorial =
                        promoTutorialRepository.configHelper.observeFeature("tutorial", TutorialConfigFeature::class.java)
                            .firstOrError()
                            .onErrorReturnItem(TutorialConfigFeature())
                            .map { it.enable }
                    // Show only when the promo tutorial is enabled and not completed yet
                    Single.zip(
                        shouldShowPromoTutorial,
                        completeTutorialRepository.observeOpened().firstOrError(),
                        BiFunction { enable: Boolean, completed: Boolean -> enable && !completed }
                    ).map<ShouldShowTutorialEffect> { shouldShow ->
                        ShouldShowTutorialEffect.Success(shouldShow = shouldShow)
                    }
                        .toObservable()
                        .startWith(ShouldShowTutorialEffect.Loading)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                }
            }
    }

    /**
     * Builds a fresh state from the effect alone, ignoring the previous one: Loading sets loading
     * to true and Success sets it back to false.
     */
    class ReducerImpl : (ShouldShowTutorialState, ShouldShowTutorialEffect) -> ShouldShowTutorialState {

        override fun invoke(
            state: ShouldShowTutorialState,
            effect: ShouldShowTutorialEffect
        ): ShouldShowTutorialState =
            when (effect) {
                ShouldShowTutorialEffect.Loading -> ShouldShowTutorialState(
                    true
                )
                is ShouldShowTutorialEffect.Success -> ShouldShowTutorialState(false)
            }
    }

    class NewsPublisherImpl :
            (ShouldShowTutorialAction, ShouldShowTutorialEffect, ShouldShowTutorialState) -> ShouldShowTutorialNews? {

        override fun invoke(
            action: ShouldShowTutorialAction,
            effect: ShouldShowTutorialEffect,
            state: ShouldShowTutorialState
        ): ShouldShowTutorialNews? =
            when (effect) {
                // Loading produces no news, so each Start yields one news item unless the zip
                // fails.
                ShouldShowTutorialEffect.Loading -> null
                is ShouldShowTutorialEffect.Success -> ShouldShowTutorialNews.Success(effect.shouldShow)
            }
    }
}
