/*
 * Decides whether to show the survey, and counts the distinct tracks played in a session. The
 * action handler reads the survey repository, the promo feature config and the session numbers,
 * and emits effects. The reducer folds those effects into in-memory state, and the effect filter
 * turns only Success effects into results. Track counting writes the first active session number
 * once. Until that number is set, Init always yields false.
 */
package app.survey.shouldshow

import app.downloads.storage.ProgressState
import app.promo.config.SurveyConfigHolder
import app.survey.repository.SurveyRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import mvi.store.BaseStore
import session.provider.SessionNumberProvider

/**
 * Starts from default state: no tracks counted, no last track, and not shown.
 */
internal class ShouldShowSurveyStoreImpl(
    surveyRepository: SurveyRepository,
    promoSurveyRepository: SurveyConfigHolder,
    firstActivePlayingTracksSessionRepository: ProgressState,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler,
    sessionNumberProvider: SessionNumberProvider
) : BaseStore<ShouldShowSurveyAction, ShouldShowSurveyEffect, ShouldShowSurveyState, ShouldShowSurveyResult>(
    initialState = ShouldShowSurveyState(),
    actionHandler = ShouldShowSurveyActionHandler(
        surveyRepository = surveyRepository,
        firstActivePlayingTracksSessionRepository = firstActivePlayingTracksSessionRepository,
        promoSurveyRepository = promoSurveyRepository,
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler,
        sessionNumberProvider = sessionNumberProvider
    ),
    reducer = ShouldShowSurveyEffectReducer(),
    effectFilter = ShouldShowSurveyEffectToResult(),
), ShouldShowSurveyStore {

    /**
     * Maps each action and the current state to an Observable of at most one effect.
     */
    class ShouldShowSurveyActionHandler(
        val surveyRepository: SurveyRepository,
        val firstActivePlayingTracksSessionRepository: ProgressState,
        val promoSurveyRepository: SurveyConfigHolder,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler,
        val sessionNumberProvider: SessionNumberProvider,
    ) : (ShouldShowSurveyState, ShouldShowSurveyAction) -> Observable<ShouldShowSurveyEffect> {

        /**
         * Never in or before the first active session; after it, every triggerEachSession-th
         * session counted from it, inclusive.
         */
        private fun checkSurveyTriggerSession(): Single<Boolean> {
            // progress holds the session number written by track counting; 0 means no first active
            // session yet.
            val activeSessionNumber = firstActivePlayingTracksSessionRepository.progress
            val currentSession = sessionNumberProvider.sessionNumber
            return if (activeSessionNumber == 0 || currentSession <= activeSessionNumber) {
                Single.just(false)
            } else {
                // Example with first active session 3 and triggerEachSession 2: session 4 gives
                // (4-3+1)%2=0, so true; session 5 gives 3%2, so false; session 6 is true again.
                // The feature config is subscribed to here as well as in Init's zip.
                promoSurveyRepository.feature.map { (currentSession - activeSessionNumber + 1) % it.triggerEachSession == 0 }
            }
        }

        /** Shown while the stored show count is under three. */
        private fun checkSurveyUnderSkipLimit(): Boolean = surveyRepository.getSurveyShownCount() < 3

        override fun invoke(
            state: ShouldShowSurveyState,
            action: ShouldShowSurveyAction,
        ): Observable<ShouldShowSurveyEffect> = when (action) {
            // Observable.just reads isSurveyCompleted and the shown flag as soon as invoke runs,
            // on the caller's thread. The feature read happens on subscription under ioScheduler.
            // The trigger check runs in flatMap only after zip emits. Because && short-circuits,
            // the shown count is read only when the earlier checks pass.
            ShouldShowSurveyAction.Init ->
                Observable.zip(
                    // Not completed yet and not shown during this app session
                    Observable.just(
                        (surveyRepository.isSurveyCompleted() || state.wasSurveyShownInCurrentSession)
                            .not()
                    ),
                    // Enabled by the promo feature
                    promoSurveyRepository.feature
                        .map { it.enable }
                        .toObservable()
                ) { showInPrinciple, showFromBK ->
                    showFromBK && showInPrinciple
                }
                    .flatMap { result ->
                        checkSurveyTriggerSession()
                            .map { isTriggerSession ->
                                result && isTriggerSession && checkSurveyUnderSkipLimit()
                            }
                            .toObservable()
                    }
                    .map<ShouldShowSurveyEffect> { ShouldShowSurveyEffect.Success(it) }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)

            // Only flags the state; the repository is not written, so the flag lasts for this
            // store instance and makes later Init checks return false.
            ShouldShowSurveyAction.Dismiss -> Observable.just(
                ShouldShowSurveyEffect.SetSurveyShown
            )

            is ShouldShowSurveyAction.IncrementPlayedTrackInSession -> {
                // The action's fields become the comparison key, with player stored as controller.
                val activeTrack = action.run { SurveyRelatedActivePlayingTrack(trackName, player) }

                // Check if it's a new track.
                if (activeTrack == state.lastActiveTrack) {
                    // Repeated events for the same name and source give no effect, so the count
                    // grows only when the track changes.
                    Observable.empty()
                } else {
                    // sessionNumber holds state.playedTracksInSession, which runs from 0 up to 3.
                    val sessionNumber = state.playedTracksInSession

                    // Order matters: a count of 1 also lies in 0..2, so it must be matched first
                    // for the session number to be written. Trace: counts 0, 1 and 2 each emit an
                    // increment, reaching 3; after that, new tracks emit nothing. The write
                    // happens when the second distinct track arrives.
                    when {
                        // One track already counted: store the current session number
                        // as the first active one, unless one is stored already.
                        sessionNumber == 1 -> Completable
                            .fromAction {
                                // The check for 0 keeps the first stored number. andThen emits the
                                // increment only after this write completes under ioScheduler.
                                if (firstActivePlayingTracksSessionRepository.progress == 0) {
                                    firstActivePlayingTracksSessionRepository.progress =
                                        sessionNumberProvider.sessionNumber
                                }
                            }
                            .andThen(
                                Observable.just<ShouldShowSurveyEffect>(
                                    ShouldShowSurveyEffect.IncrementPlayedTrackInSession(activeTrack)
                                )
                            )
                            .subscribeOn(ioScheduler)
                            .observeOn(mainScheduler)

                        // Only the first tracks of a session are counted
                        sessionNumber in 0..2 -> Observable.just<ShouldShowSurveyEffect>(
                            ShouldShowSurveyEffect.IncrementPlayedTrackInSession(activeTrack)
                        )

                        // Enough tracks counted already
                        else -> Observable.empty()
                    }
                }
            }
        }
    }

    /**
     * Pure state update. Success needs no change because its value leaves only as a result.
     */
    private class ShouldShowSurveyEffectReducer :
        (ShouldShowSurveyState, ShouldShowSurveyEffect) -> ShouldShowSurveyState {
        override fun invoke(
            state: ShouldShowSurveyState,
            effect: ShouldShowSurveyEffect,
        ): ShouldShowSurveyState = when (effect) {
            // Not needed
            is ShouldShowSurveyEffect.Success -> state

            // Increment tracks played in session
            is ShouldShowSurveyEffect.IncrementPlayedTrackInSession ->
                state.copy(
                    playedTracksInSession = state.playedTracksInSession + 1,
                    lastActiveTrack = effect.newTrack
                )

            // Set by Dismiss; no effect here ever sets it back to false.
            ShouldShowSurveyEffect.SetSurveyShown ->
                state.copy(wasSurveyShownInCurrentSession = true)
        }
    }

    /**
     * Chooses which effects surface as store results; null marks effects that only change state.
     */
    private class ShouldShowSurveyEffectToResult :
        (ShouldShowSurveyAction, ShouldShowSurveyEffect, ShouldShowSurveyState) -> ShouldShowSurveyResult? {
        override fun invoke(
            action: ShouldShowSurveyAction,
            effect: ShouldShowSurveyEffect,
            state: ShouldShowSurveyState,
        ): ShouldShowSurveyResult? = when (effect) {
            is ShouldShowSurveyEffect.Success ->
                ShouldShowSurveyResult.Success(effect.shouldShow)

            // No result for these effects
            is ShouldShowSurveyEffect.IncrementPlayedTrackInSession -> null
            ShouldShowSurveyEffect.SetSurveyShown -> null
        }
    }
}
