/*
 * Runs the consent flow that opens the dialog only when needed. An OpenIfNeeded action reads the
 * privacy params and passes them, with the theme id, to
 * ConsentRepository.openConsentDialogIfNeeded. The result becomes effects: the reducer maps Opened
 * to showing = true, and Closed or Error to showing = false. While showing is true, the effect
 * handler ignores new actions, so a second request during an open dialog does nothing. The event
 * mapper forwards Closed and Error to subscribers as events and emits nothing for Opened.
 */
package app.premium.flow

import app.consent.model.PrivacyParams
import app.consent2.ConsentRepository
import app.promo.config.PrivacyParamsProvider
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

class OpenConsentIfNeededFeatureImpl(
    promoPrivacyParamsRepository: PrivacyParamsProvider,
    consentRepository: ConsentRepository,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : s.f.a.j.a_2<OpenConsentIfNeededAction, OpenConsentIfNeededEffect, OpenConsentIfNeededState, OpenConsentIfNeededEvent>(
    OpenConsentIfNeededState(),
    null,
    OpenConsentIfNeededEffectHandler(
        promoPrivacyParamsRepository,
        consentRepository,
        ioScheduler,
        mainScheduler
    ),
    OpenConsentIfNeededReducer(),
    OpenConsentIfNeededEventMapper()
), OpenConsentIfNeededFeature, r.a.a.r0.v_2 {

    class OpenConsentIfNeededEffectHandler(
        val promoPrivacyParamsRepository: PrivacyParamsProvider,
        val consentRepository: ConsentRepository,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
    ) : (OpenConsentIfNeededState, OpenConsentIfNeededAction) -> Observable<OpenConsentIfNeededEffect> {
        override fun invoke(
            state: OpenConsentIfNeededState,
            action: OpenConsentIfNeededAction
        ): Observable<OpenConsentIfNeededEffect> {
            return when (action) {
                is OpenConsentIfNeededAction.OpenIfNeeded -> {
                    // Nothing is opened while a dialog is already showing.
                    if (state.showing) {
                        // With no effect the state stays unchanged, so the repeated request is
                        // dropped.
                        Observable.empty()
                    } else {
                        // Reading privacyParams inside Single.create delays the read until
                        // subscription, which runs on ioScheduler. A thrown exception becomes a
                        // stream error instead of escaping invoke. tryOnError drops the error
                        // quietly if the subscriber is already gone.
                        Single.create<PrivacyParams> { emitter ->
                            try {
                                emitter.onSuccess(promoPrivacyParamsRepository.privacyParams)
                            } catch (e: Throwable) {
                                emitter.tryOnError(e)
                            }
                        }
                            .flatMap {
                                consentRepository.openConsentDialogIfNeeded(it, action.themeId)
                            }
                            .map<OpenConsentIfNeededEffect> { OpenConsentIfNeededEffect.Closed(it) }
                            .toObservable()
                            .startWith(OpenConsentIfNeededEffect.Opened)
                            .onErrorReturn { OpenConsentIfNeededEffect.Error(it) }
                            .subscribeOn(ioScheduler)
                            .observeOn(mainScheduler)
                    }
                }
            }
        }
    }

    class OpenConsentIfNeededReducer :
        (OpenConsentIfNeededState, OpenConsentIfNeededEffect) -> OpenConsentIfNeededState {
        override fun invoke(
            state: OpenConsentIfNeededState,
            effect: OpenConsentIfNeededEffect
        ): OpenConsentIfNeededState {
            return when (effect) {
                OpenConsentIfNeededEffect.Opened -> {
                    OpenConsentIfNeededState(showing = true)
                }
                is OpenConsentIfNeededEffect.Closed, is OpenConsentIfNeededEffect.Error -> {
                    // Error also clears showing, so a later OpenIfNeeded can try again.
                    OpenConsentIfNeededState(showing = false)
                }
            }
        }
    }

    class OpenConsentIfNeededEventMapper :
        (OpenConsentIfNeededAction, OpenConsentIfNeededEffect, OpenConsentIfNeededState) -> OpenConsentIfNeededEvent? {
        override fun invoke(
            action: OpenConsentIfNeededAction,
            effect: OpenConsentIfNeededEffect,
            state: OpenConsentIfNeededState
        ): OpenConsentIfNeededEvent? {
            return when (effect) {
                // Opened only changes state; subscribers hear of the attempt only when it ends.
                OpenConsentIfNeededEffect.Opened -> null
                is OpenConsentIfNeededEffect.Closed -> {
                    OpenConsentIfNeededEvent.Closed(wasShown = effect.wasShown)
                }
                is OpenConsentIfNeededEffect.Error -> {
                    OpenConsentIfNeededEvent.Error(effect.error)
                }
            }
        }
    }

    /**
     * Closing the feature disposes it through the parent class.
     */
    override fun close() {
        super.dispose()
    }

}
