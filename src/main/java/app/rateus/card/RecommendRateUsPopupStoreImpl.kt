/*
 * Runs the card rating popup as a BaseStore built from three function objects: ActionHandler maps
 * each wish to effects, Reducer folds effects into RecommendRateUsPopupState, and EffectFilter
 * picks which effects go out as news. Opening is the only wish that touches storage, and it clears
 * the need-to-ask flag.
 */
package app.rateus.card

import app.academy.progress.RateUsStorage
import org.kodein.di.bindings.ScopeCloseable as OpenFileNews
import io.reactivex.Observable
import io.reactivex.Scheduler
import mvi.store.BaseStore

class RecommendRateUsPopupStoreImpl(
    askLaterForRateUsRepository: RateUsStorage,
    mainScheduler: Scheduler,
    ioScheduler: Scheduler
) : BaseStore<RecommendRateUsPopupWish, RecommendRateUsPopupNews, RecommendRateUsPopupState, RecommendRateUsPopupNews>(
    initialState = RecommendRateUsPopupState(),
    actionHandler = ActionHandler(
        askLaterForRateUsRepository = askLaterForRateUsRepository,
        mainScheduler = mainScheduler,
        ioScheduler = ioScheduler
    ),
    reducer = Reducer(),
    effectFilter = EffectFilter()
), RecommendRateUsPopupStore, OpenFileNews {

    /**
     * Disposes the BaseStore disposable when the enclosing scope is closed.
     */
    override fun close() {
        disposable.dispose()
    }

    private class ActionHandler(
        private val askLaterForRateUsRepository: RateUsStorage,
        private val mainScheduler: Scheduler,
        private val ioScheduler: Scheduler
    ) : (RecommendRateUsPopupState, RecommendRateUsPopupWish) -> Observable<RecommendRateUsPopupNews> {

        /**
         * The when covers every subclass of the sealed wish type, so a new wish subclass will not
         * compile until it is mapped here.
         */
        override fun invoke(state: RecommendRateUsPopupState, wish: RecommendRateUsPopupWish): Observable<RecommendRateUsPopupNews> =
            when (wish) {
                is RecommendRateUsPopupWish.Close -> Observable.just<RecommendRateUsPopupNews>(RecommendRateUsPopupNews.Closed)
                is RecommendRateUsPopupWish.Open -> {
                    // The storage write runs on ioScheduler and Opened is delivered on
                    // mainScheduler, so the flag is already cleared by the time Opened is emitted.
                    Observable.fromCallable<RecommendRateUsPopupNews> {
                        askLaterForRateUsRepository.setNeedToAskRateUs(false)
                        RecommendRateUsPopupNews.Opened
                    }
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                }
                is RecommendRateUsPopupWish.ScoreSelected -> {
                    Observable.just(RecommendRateUsPopupNews.ScoreChanged(wish.score))
                }
                // Dismiss and Close both end as Closed, with no storage write.
                RecommendRateUsPopupWish.Dismiss -> {
                    Observable.just(RecommendRateUsPopupNews.Closed)
                }
            }

    }

    private class Reducer : (RecommendRateUsPopupState, RecommendRateUsPopupNews) -> RecommendRateUsPopupState {

        override fun invoke(state: RecommendRateUsPopupState, effect: RecommendRateUsPopupNews): RecommendRateUsPopupState =
            when (effect) {
                RecommendRateUsPopupNews.Closed -> state
                RecommendRateUsPopupNews.Opened -> state
                is RecommendRateUsPopupNews.ScoreChanged -> {
                    val selectedScore = effect.score
                    // Example: from the default score 0, selecting 4 gives score 4 with
                    // isSomeScoreSelected true, while selecting 0 returns the same state, so
                    // isSomeScoreSelected stays false.
                    if (selectedScore != state.score) {
                        RecommendRateUsPopupState(
                            score = selectedScore,
                            isSomeScoreSelected = true
                        )
                    } else {
                        state
                    }
                }
            }

    }

    /**
     * Returning null drops an effect from news, so ScoreChanged is never published and only Opened
     * and Closed pass.
     */
    private class EffectFilter : (RecommendRateUsPopupWish, RecommendRateUsPopupNews, RecommendRateUsPopupState) -> RecommendRateUsPopupNews? {

        override fun invoke(action: RecommendRateUsPopupWish, effect: RecommendRateUsPopupNews, state: RecommendRateUsPopupState): RecommendRateUsPopupNews? =
            when (effect) {
                RecommendRateUsPopupNews.Closed -> effect
                RecommendRateUsPopupNews.Opened -> effect
                is RecommendRateUsPopupNews.ScoreChanged -> null
            }

    }

}
