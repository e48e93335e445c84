/*
 * Deletes a library track's file and then its stored waveform, showing progress as state and the
 * outcome as a one-off event. The processor turns a Delete action into a stream of effects:
 * Loading, then either Success or Error. The reducer maps each effect to a fresh state: Loading
 * sets the flag and the track, and the other effects reset to defaults. The mapper turns Success
 * and Error into events and gives null for Loading. All three are passed to the base constructor
 * together with an empty initial state.
 */
package app.library.local

import app.downloads.storage.TrackSource
import app.downloads.storage.WaveformStorage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler

class DeleteLibraryTrackStoreImpl(
        trackLibraryRepository: TrackSource,
        trackWaveFormRepository: WaveformStorage,
        ioScheduler: Scheduler,
        mainScheduler: Scheduler
) : s.f.a.j.a_2<
        DeleteLibraryTrackAction,
        DeleteLibraryTrackEffect,
        DeleteLibraryTrackState,
        DeleteLibraryTrackEvent>(
        initialState = DeleteLibraryTrackState(),
        actor = DeleteTrackProcessor(
                trackLibraryRepository,
                trackWaveFormRepository,
                ioScheduler,
                mainScheduler
        ),
        reducer = DeleteTrackReducer(),
        newsPublisher = DeleteTrackResultMapper()
),
        DeleteLibraryTrackStore {
    class DeleteTrackProcessor(
            private val trackLibraryRepository: TrackSource,
            @JvmField val trackWaveFormRepository: WaveformStorage,
            private val ioScheduler: Scheduler,
            private val mainScheduler: Scheduler

    ) : Function2<DeleteLibraryTrackState, DeleteLibraryTrackAction, Observable<out DeleteLibraryTrackEffect>> {

        override fun invoke(
                currentState: DeleteLibraryTrackState,
                action: DeleteLibraryTrackAction
        ): Observable<out DeleteLibraryTrackEffect> {

            return when {
                // While a delete is running, any new action yields no effects, so a Delete sent
                // during Loading is ignored.
                currentState.loading -> {
                    Observable.empty()
                }
                else -> when (action) {
                    is DeleteLibraryTrackAction.Delete -> {
                        // The waveform is deleted only after the file deletion completes. If the
                        // file deletion fails, andThen skips the waveform step and the failure
                        // ends as an Error effect.
                        trackLibraryRepository.deleteTrackFile(action.track)
                                .andThen(
                                        Completable.fromAction {
                                            // An exception thrown here is caught by fromAction and
                                            // also becomes Error, even though the track file is
                                            // already deleted.
                                            trackWaveFormRepository.deleteWaveform(
                                                    action.track.path,
                                                    action.track.source
                                            )
                                        }
                                )
                                .toSingle<DeleteLibraryTrackEffect> {
                                    // The Success value is produced only after both completables
                                    // finish.
                                    DeleteLibraryTrackEffect.Success(action.track)
                                }
                                .onErrorReturn { DeleteLibraryTrackEffect.Error(it, action.track) }
                                .toObservable()
                                .startWith(
                                        DeleteLibraryTrackEffect.Loading(action.track)
                                )
                                .subscribeOn(ioScheduler)
                                .observeOn(mainScheduler)
                    }
                }
            }
        }
    }

    /**
     * Builds each new state from the effect alone and never reads the previous state.
     */
    private class DeleteTrackReducer : Function2<DeleteLibraryTrackState, DeleteLibraryTrackEffect, DeleteLibraryTrackState> {
        override fun invoke(
                currentState: DeleteLibraryTrackState,
                effect: DeleteLibraryTrackEffect
        ): DeleteLibraryTrackState {

            return when (effect) {
                is DeleteLibraryTrackEffect.Loading -> {
                    DeleteLibraryTrackState(
                            loading = true,
                            tracks = effect.track
                    )
                }
                is DeleteLibraryTrackEffect.Success -> {
                    // Returning to defaults clears loading, so the next Delete is accepted again;
                    // Error does the same.
                    DeleteLibraryTrackState()
                }
                is DeleteLibraryTrackEffect.Error -> {
                    DeleteLibraryTrackState()

                }
            }
        }
    }

    /**
     * Only the effect decides the result; the action and state arguments are not read.
     */
    private class DeleteTrackResultMapper : Function3<
            DeleteLibraryTrackAction,
            DeleteLibraryTrackEffect,
            DeleteLibraryTrackState,
            DeleteLibraryTrackEvent?> {
        override fun invoke(
                action: DeleteLibraryTrackAction,
                effect: DeleteLibraryTrackEffect,
                state: DeleteLibraryTrackState
        ): DeleteLibraryTrackEvent? {

            return when (effect) {
                is DeleteLibraryTrackEffect.Loading -> null
                is DeleteLibraryTrackEffect.Success -> {
                    DeleteLibraryTrackEvent.Success(
                            track = effect.track
                    )
                }
                is DeleteLibraryTrackEffect.Error -> {
                    DeleteLibraryTrackEvent.Error(
                            error = effect.error,
                            track = effect.track
                    )

                }
            }
        }
    }
}
