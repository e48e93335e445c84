/*
 * Loads whether privacy settings exist into state. JustUnitFactory emits a single Unit. The loader
 * turns a Unit into a ConsentRepository.hasPrivacySettings query on ioScheduler and wraps the
 * answer as a new state on mainScheduler. The reducer then takes that state as it is.
 */
package app.premium.map

import app.consent2.ConsentRepository
import io.reactivex.Observable
import io.reactivex.Scheduler

class HasPrivacySettingsFeatureImpl(
    consentRepository: ConsentRepository,
    mainScheduler: Scheduler,
    ioScheduler: Scheduler
) : s.f.a.j.a_2<Unit, HasPrivacySettingsState, HasPrivacySettingsState, Unit>(
    HasPrivacySettingsState(),
    JustUnitFactory,
    HasPrivacySettingsLoader(
        consentRepository,
        mainScheduler,
        ioScheduler
    ),
    HasPrivacySettingsReducer()
), HasPrivacySettingsFeature {

    object JustUnitFactory : () -> Observable<Unit> {
        override fun invoke(): Observable<Unit> {
            return Observable.just(Unit)
        }
    }

    class HasPrivacySettingsLoader(
        private val consentRepository: ConsentRepository,
        private val mainScheduler: Scheduler,
        private val ioScheduler: Scheduler
    ) : (HasPrivacySettingsState, Unit) -> Observable<HasPrivacySettingsState> {
        /**
         * hasPrivacySettings waits for consent init, so hasPrivacy stays null until then. An
         * answer of false yields HasPrivacySettingsState(false).
         */
        override fun invoke(state: HasPrivacySettingsState, effect: Unit): Observable<HasPrivacySettingsState> =
            consentRepository.hasPrivacySettings()
                .map { HasPrivacySettingsState(it) }
                .toObservable()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
    }

    class HasPrivacySettingsReducer :
        (HasPrivacySettingsState, HasPrivacySettingsState) -> HasPrivacySettingsState {
        /**
         * The old state is ignored; the loaded state replaces it whole.
         */
        override fun invoke(state: HasPrivacySettingsState, effect: HasPrivacySettingsState): HasPrivacySettingsState =
            effect
    }
}
