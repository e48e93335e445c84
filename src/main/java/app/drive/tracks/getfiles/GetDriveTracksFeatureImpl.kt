/*
 * Turns Get actions into effects, which a reducer folds into state and an error mapper turns into
 * events. The actor reads the folder on the io scheduler and drops the result if a newer Get
 * started meanwhile. Otherwise it disposes the folder held in the state the action was given, then
 * emits Success and an Error for each error the new folder reports later. Loading is emitted
 * before any of this. Each accepted folder is owned by the state from then on, and the last one is
 * released by dispose.
 */
package app.drive.tracks.getfiles

import app.drive.tracks.repository.DownloadTrackRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicInteger
import s.f.a.j.a_2

class GetDriveTracksFeatureImpl(
  downloadTrackRepository: DownloadTrackRepository,
  ioScheduler: Scheduler,
  mainScheduler: Scheduler,
) : a_2<GetDriveTracksAction, GetDriveTracksEffect, GetDriveTracksState, GetDriveTracksEvent>(
    initialState = GetDriveTracksState(),
    actor = LoadFilesActor(downloadTrackRepository, ioScheduler,
        mainScheduler),
    reducer = StateReducer(),
    newsPublisher = ErrorEventMapper()
  ),
  GetDriveTracksFeature {

  /**
   * Disposes the feature itself first, then the folder cache still held in state, if any.
   */
  override fun dispose() {
    super.dispose()
    state.files?.dispose()
  }

  /**
   * Only Error effects yield an event; Loading and Success return null.
   */
  private class ErrorEventMapper : (GetDriveTracksAction, GetDriveTracksEffect,
    GetDriveTracksState) -> GetDriveTracksEvent? {
    override fun invoke(
      action: GetDriveTracksAction,
      effect: GetDriveTracksEffect,
      state: GetDriveTracksState,
    ): GetDriveTracksEvent? {
      return when (effect) {
        GetDriveTracksEffect.Loading -> null
        is GetDriveTracksEffect.Success -> null
        is GetDriveTracksEffect.Error -> GetDriveTracksEvent.Error(effect.error)
      }
    }

  }


  /**
   * Only Success replaces files. After Loading or Error, the previously loaded folder stays in
   * state, and Error clears the loading flag.
   */
  private class StateReducer : (GetDriveTracksState, GetDriveTracksEffect) ->
    GetDriveTracksState {
    override fun invoke(state: GetDriveTracksState, effect: GetDriveTracksEffect): GetDriveTracksState {
      return when (effect) {
        is GetDriveTracksEffect.Loading ->
          GetDriveTracksState(
            loading = true,
            files = state.files,
          )
        is GetDriveTracksEffect.Success -> GetDriveTracksState(
          loading = false,
          files = effect.tracks,
        )
        is GetDriveTracksEffect.Error -> GetDriveTracksState(
          loading = false,
          files = state.files,
        )
      }
    }
  }

  class LoadFilesActor(
    @JvmField val downloadTrackRepository: DownloadTrackRepository,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler,
  ) : (GetDriveTracksState, GetDriveTracksAction) -> Observable<GetDriveTracksEffect> {

    /**
     * Counts Get actions. Each load keeps its own number and counts as the latest only while that
     * number still equals the counter. Example: loads 1 and 2 start, and load 1 finishes after
     * load 2 began; it sees 1 != 2, disposes its folder and completes without emitting anything
     * more.
     */
    private val loads = AtomicInteger()

    override fun invoke(
      state: GetDriveTracksState,
      action: GetDriveTracksAction,
    ): Observable<GetDriveTracksEffect> {
      return when (action) {
        is GetDriveTracksAction.Get -> {
          val load = loads.incrementAndGet()
          // loadFiles blocks on the io scheduler. Any exception it throws is turned into an Error
          // effect by onErrorReturn, which also ends this stream.
          Single.fromCallable {
          downloadTrackRepository.loadFiles(action.parentFolderId)
        }
          .subscribeOn(ioScheduler)
          .observeOn(mainScheduler)
          // A load superseded by a newer one disposes its own folder and emits nothing more
          .filter { files ->
            val latest = load == loads.get()
            // A discarded folder never reaches state, so nothing else would dispose it.
            if (!latest) files.dispose()
            latest
          }
          .doOnSuccess { state.files?.dispose() }
          // The loaded folder is emitted first, then every error it reports afterwards
          .flatMapObservable {
            // Each error the folder emits after Success becomes an Error effect, which leaves
            // files in state untouched.
            it.errors()
              .map<GetDriveTracksEffect> { error -> GetDriveTracksEffect.Error(error) }
              .startWith(GetDriveTracksEffect.Success(it))
          }
          .startWith(GetDriveTracksEffect.Loading)
          .onErrorReturn { GetDriveTracksEffect.Error(it) }
          .subscribeOn(ioScheduler)
          .observeOn(mainScheduler)
        }
      }
    }
  }
}
