/*
 * Keeps the Analyst's privacy consent status in step with the consent repository. The base a_2 is
 * given a Unit start state, a source that emits one Unit, a reducer and a handler that does
 * nothing. The reducer reads the analytics-enabled flag on the io scheduler and applies it to the
 * Analyst on the main scheduler. close() disposes the store.
 */
package app.analytics.consent

import app.dj.analytics.Analyst
import app.consent2.ConsentRepository

import io.reactivex.Observable
import io.reactivex.Scheduler

import r.a.a.r0.v_2

import s.f.a.j.a_2

class PrivacyConsentStore(
    analyst: Analyst,
    consentRepository: ConsentRepository,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : a_2<Unit, Unit, Unit, Nothing>(
    Unit,
    ConsentEffectSource(),
    ConsentReducer(
        analyst, consentRepository, ioScheduler, mainScheduler
    ),
    ConsentNoopHandler()
), ConsentStore, v_2 {

    private class ConsentEffectSource : () -> Observable<Unit> {
        override fun invoke(): Observable<Unit> = Observable.just(Unit)
    }

    internal class ConsentReducer(
        @JvmField val analyst: Analyst,
        private val consentRepository: ConsentRepository,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
    ) : (Unit, Unit) -> Observable<Unit> {
        /**
         * Each value the repository emits becomes one updatePrivacyConsentStatus call, and the
         * results are what the returned Observable emits.
         */
        override fun invoke(state: Unit, action: Unit): Observable<Unit> {
            return consentRepository
                .observeAnalyticsEnabled()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .map { analyst.updatePrivacyConsentStatus(it) }
        }
    }

    private class ConsentNoopHandler : (Unit, Unit) -> Unit {
        override fun invoke(state: Unit, action: Unit) = Unit
    }

    /**
     * close() and dispose() end the store the same way.
     */
    override fun close() {
        dispose()
    }
}
