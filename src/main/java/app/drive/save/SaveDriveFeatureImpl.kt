/*
 * Downloads a queue of files into the local track library and lets the user edit, cancel or clear
 * the queue. EffectSource turns each action into effects, SaveDriveReducer folds those effects
 * into SaveDriveState, and NewsMapper turns the terminal effects into one-off news. Dismiss starts
 * a save that fetches files one at a time, and Refresh and Undo stop it through interruptSave.
 */
package app.drive.save

import app.downloads.storage.TrackSource
import app.drive.save.SaveAction.AddToSave
import app.drive.save.SaveAction.RemoveFromSave
import app.drive.save.SaveDriveEffect.AddTrackToSave
import app.drive.save.SaveDriveEffect.CancelSave
import app.drive.save.SaveDriveEffect.ClearSave
import app.drive.save.SaveDriveEffect.LoadingError
import app.drive.save.SaveDriveEffect.LoadingNewFile
import app.drive.save.SaveDriveEffect.LoadingProgress
import app.drive.save.SaveDriveEffect.RemoveTrackFromSave
import app.drive.save.SaveDriveEffect.SaveSuccess
import app.drive.save.SaveDriveEffect.StartLoading
import app.drive.tracks.repository.DownloadTrackRepository
import s.f.a.j.ActorReducerFeature
import s.s.a.c
import x.a.Completable
import x.a.Observable
import x.a.Scheduler

class SaveDriveFeatureImpl(
    downloadTrackRepository: DownloadTrackRepository,
    trackLibraryRepository: TrackSource,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) :
    ActorReducerFeature<SaveAction, SaveDriveEffect, SaveDriveState, SaveDriveNews>(
        initialState = SaveDriveState(),
        actor = EffectSource(
            downloadTrackRepository,
            trackLibraryRepository,
            ioScheduler,
            mainScheduler
        ),
        reducer = SaveDriveReducer(),
        newsPublisher = NewsMapper()
    ),
    SaveDriveFeature {

    /**
     * Every branch except LoadingNewFile and LoadingProgress resets hasSavedTracks, and only the
     * error and cancel branch can set it true.
     */
    class SaveDriveReducer : (SaveDriveState, SaveDriveEffect) -> SaveDriveState {
        override fun invoke(state: SaveDriveState, effect: SaveDriveEffect): SaveDriveState =
            when (effect) {
                is AddTrackToSave -> state.copy(
                    tracks = state.tracks + effect.track,
                    hasSavedTracks = false
                )
                is RemoveTrackFromSave -> state.copy(
                    tracks = state.tracks - effect.track,
                    hasSavedTracks = false
                )
                // Clearing loadingTrack means a failure before the first LoadingNewFile keeps the
                // whole list.
                StartLoading -> state.copy(
                    loading = true, hasSavedTracks = false, loadingTrack = null,
                    loadingTrackProgress = 0f
                )
                is LoadingNewFile -> state.copy(
                    loadingTrack = effect.track,
                    loadingTrackProgress = 0f
                )
                is LoadingProgress -> state.copy(
                    loadingTrackProgress = effect.progress
                )
                SaveSuccess, ClearSave -> state.copy(
                    loading = false, tracks = emptyList(), hasSavedTracks = false,
                    loadingTrack = null, loadingTrackProgress = 0f
                )
                // Tracks before the one being loaded are already saved, keep only the rest
                is LoadingError, CancelSave -> state.copy(
                    loading = false,
                    tracks = state.tracks.subList(
                        state.tracks.indexOf(state.loadingTrack)
                            .coerceAtLeast(0), state.tracks.size
                    ),
                    hasSavedTracks = state.tracks.indexOf(state.loadingTrack)
                        .coerceAtLeast(0) != 0,
                    loadingTrack = null, loadingTrackProgress = 0f
                )
            }

    }

    class EffectSource(
        @JvmField val downloadTrackRepository: DownloadTrackRepository,
        @JvmField val trackLibrary: TrackSource,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
    ) :
        (SaveDriveState, SaveAction) -> io.reactivex.Observable<out SaveDriveEffect> {
        // Emits to stop a running save
        @JvmField val interruptSave: c<Unit> = c.create<Unit>()

        override fun invoke(
            state: SaveDriveState,
            action: SaveAction
        ): Observable<out SaveDriveEffect> =
            when (action) {
                is AddToSave -> when {
                    // Edits are dropped during a save, so the list being saved stays the one the
                    // reducer later searches on error or cancel.
                    state.loading -> Observable.empty()
                    else -> Observable.just(AddTrackToSave(action.track))
                }
                is RemoveFromSave -> when {
                    state.loading -> Observable.empty()
                    else -> Observable.just(RemoveTrackFromSave(action.track))
                }
                SaveAction.Dismiss -> when {
                    // Emits StartLoading, then for each file in list order LoadingNewFile and that
                    // file's progress values, then SaveSuccess; concatMap finishes each file
                    // before the next begins. An empty queue gives just StartLoading and
                    // SaveSuccess. Any error ends the stream with LoadingError instead of
                    // SaveSuccess, and an interruptSave emission ends it with nothing more.
                    state.loading -> Observable.empty()
                    else -> Observable.fromIterable(state.tracks).concatMap { file ->
                        when (val cachedTrack = trackLibrary.getTrack(file.id)) {
                            null -> {
                                // The size is passed only for local files; other files, and local
                                // files without a size, pass 0.
                                val response = downloadTrackRepository.downloadTrack(
                                    file.id,
                                    if (file.isLocalFile) file.size ?: 0 else 0
                                )
                                trackLibrary.downloadTrack(
                                    response.stream, file.name, response.contentLength, file.id
                                ).toObservable()
                            }
                            else -> trackLibrary.observeDownloadProgress(cachedTrack)
                        }.map<SaveDriveEffect> { LoadingProgress(it) }
                            .startWith(Observable.just(LoadingNewFile(file)))
                    }.startWith(StartLoading)
                        .concatWith(Observable.just(SaveSuccess))
                        .onErrorReturn { LoadingError(it) }
                        .takeUntil(interruptSave).subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                }
                // Sends the interrupt on ioScheduler, then CancelSave keeps the unsaved remainder.
                // With no save running, loadingTrack is null, so the queue stays whole and
                // hasSavedTracks stays false.
                SaveAction.Refresh -> Completable.fromCallable { interruptSave.accept(Unit) }.andThen(
                    Observable.just(
                        CancelSave
                    )
                ).subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                // ClearSave instead drops the whole queue and yields no news.
                SaveAction.Undo -> Completable.fromCallable { interruptSave.accept(Unit) }
                    .andThen(Observable.just(ClearSave))
                    .subscribeOn(ioScheduler).observeOn(mainScheduler)
            }
    }

    /**
     * News appears only when a save ends: SaveSuccess gives NoNews, and an error or a cancel gives
     * Failed or Cancelled with hasSavedTracks taken from the given state. All other effects give
     * null.
     */
    class NewsMapper : (SaveAction, SaveDriveEffect, SaveDriveState) -> SaveDriveNews? {
        override fun invoke(
            action: SaveAction,
            effect: SaveDriveEffect,
            state: SaveDriveState
        ): SaveDriveNews? =
            when (effect) {
                is AddTrackToSave, is RemoveTrackFromSave,
                StartLoading, is LoadingNewFile, is LoadingProgress -> null
                SaveSuccess -> SaveDriveNews.NoNews
                is LoadingError -> SaveDriveNews.Failed(effect.error, state.hasSavedTracks)
                CancelSave -> SaveDriveNews.Cancelled(state.hasSavedTracks)
                ClearSave -> null
            }
    }
}
