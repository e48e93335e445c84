/*
 * Runs the second rating popup as a stateless BaseStore that records the user's answer in
 * RateUsStorage and reports it as news. ActionHandler maps each wish to one Opened or Closed
 * effect, runs storage writes on the io scheduler and emits on the main one. Reducer ignores every
 * effect because the state is Unit, and EffectFilter publishes each effect unchanged.
 */
package app.rateus.popup2

import app.academy.progress.RateUsStorage
import org.kodein.di.bindings.ScopeCloseable as OpenFileNews
import io.reactivex.Observable
import io.reactivex.Scheduler
import mvi.store.BaseStore
import session.provider.SessionNumberProvider

class RateUsPopupStoreImpl(
    askLaterForRateUsRepository: RateUsStorage,
    sessionNumberProvider: SessionNumberProvider,
    mainScheduler: Scheduler,
    ioScheduler: Scheduler
) : BaseStore<RateUsPopupWish, RateUsPopupNews, Unit, RateUsPopupNews>(
    initialState = Unit,
    actionHandler = ActionHandler(
        askLaterForRateUsRepository = askLaterForRateUsRepository,
        sessionNumberProvider = sessionNumberProvider,
        mainScheduler = mainScheduler,
        ioScheduler = ioScheduler
    ),
    reducer = Reducer,
    effectFilter = EffectFilter()
), RateUsPopupStore, OpenFileNews {

    /**
     * Disposes the BaseStore disposable when the enclosing scope is closed.
     */
    override fun close() {
        disposable.dispose()
    }

    class ActionHandler(
        @JvmField val askLaterForRateUsRepository: RateUsStorage,
        @JvmField val sessionNumberProvider: SessionNumberProvider,
        private val mainScheduler: Scheduler,
        private val ioScheduler: Scheduler
    ) : (Unit, RateUsPopupWish) -> Observable<RateUsPopupNews> {

        override fun invoke(state: Unit, action: RateUsPopupWish): Observable<RateUsPopupNews> =
            when (action) {
                // Opening marks that asking is still needed and records the current session number
                // as the ask-later session, both before Opened is emitted.
                RateUsPopupWish.Open -> {
                    Observable.fromCallable<RateUsPopupNews> {
                        askLaterForRateUsRepository.setNeedToAskRateUs(true)
                        askLaterForRateUsRepository.setAskLaterSession(sessionNumberProvider.sessionNumber)
                        RateUsPopupNews.Opened
                    }
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                }
                // Close emits Closed at once and writes nothing to storage.
                RateUsPopupWish.Close -> Observable.just(RateUsPopupNews.Closed)
                // Unlike Close, Dismiss clears the need-to-ask flag before emitting Closed.
                RateUsPopupWish.Dismiss -> {
                    Observable.fromCallable<RateUsPopupNews> {
                        askLaterForRateUsRepository.setNeedToAskRateUs(false)
                        RateUsPopupNews.Closed
                    }
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                }
            }

    }

    /**
     * Does nothing, since a Unit state has nothing to update.
     */
    private object Reducer : (Unit, RateUsPopupNews) -> Unit {

        override fun invoke(state: Unit, news: RateUsPopupNews) {
        }

    }

    private class EffectFilter : (RateUsPopupWish, RateUsPopupNews, Unit) -> RateUsPopupNews? {

        override fun invoke(action: RateUsPopupWish, effect: RateUsPopupNews, state: Unit): RateUsPopupNews = effect

    }

}
