/*
 * Runs old-track processing as a store-style feature. An action handler turns StartAction into a
 * stream of effects, the reducer folds each effect into a loading flag, and the news mapper turns
 * each effect into matching news. These three, an initial non-loading state and null are passed to
 * the a_2 constructor. The loading flag links the handler and the reducer: LoadingEffect sets it,
 * SuccessEffect or ErrorEffect clears it, and the handler checks it before starting a new run.
 */
package app.library.dropbox

import app.downloads.storage.DownloadState as CompleteProcessOldTracksRepository
import app.downloads.storage.TrackSource as DropBoxLibraryRepository
import s.f.a.j.a_2
import x.a.e0.e.e.r_2
import x.a.q
import x.a.v_2

class ProcessOldTracksFeature(
    dropBoxLibraryRepository: DropBoxLibraryRepository,
    completeProcessOldTracksRepository: CompleteProcessOldTracksRepository,
    ioScheduler: v_2,
    mainScheduler: v_2
) :
    a_2<ProcessOldTracksAction, ProcessOldTracksEffect, ProcessOldTracksState, ProcessOldTracksNews>(
        ProcessOldTracksState(),
        null,
        ProcessOldTracksActionHandler(
            dropBoxLibraryRepository = dropBoxLibraryRepository,
            completeProcessOldTracksRepository = completeProcessOldTracksRepository,
            ioScheduler = ioScheduler,
            mainScheduler = mainScheduler
        ),
        ProcessOldTracksReducer(),
        ProcessOldTracksNewsMapper()
    ),
    ProcessOldTracksStore {

    /**
     * Passes itself to RefreshMapper, so the mapper can use these repositories
     * and schedulers.
     */
    class ProcessOldTracksActionHandler(
        val dropBoxLibraryRepository: DropBoxLibraryRepository,
        val completeProcessOldTracksRepository: CompleteProcessOldTracksRepository,
        val ioScheduler: v_2,
        val mainScheduler: v_2
    ) :
        Function2<ProcessOldTracksState, ProcessOldTracksAction, io.reactivex.Observable<out ProcessOldTracksEffect>> {

        /**
         * The work runs on ioScheduler and is observed on mainScheduler. startWith emits
         * LoadingEffect first, so the state is marked loading before any mapped effect arrives.
         */
        override fun invoke(
            state: ProcessOldTracksState,
            action: ProcessOldTracksAction
        ): q<out ProcessOldTracksEffect> = when {
            // While a run is in progress no further effects are emitted
            state.loading -> r_2.INSTANCE as q<out ProcessOldTracksEffect>
            else -> when (action) {
                // flatMap with delayErrors false and unbounded concurrency runs every inner stream
                // at once, and an error from any of them ends the whole stream. This when must
                // cover every action of the sealed class, so a new action needs a branch here.
                ProcessOldTracksAction.StartAction -> completeProcessOldTracksRepository.observeDownloaded()
                    .flatMap(RefreshMapper(this), false, Int.MAX_VALUE)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .startWith(ProcessOldTracksEffect.LoadingEffect)
            }
        }

    }

    class ProcessOldTracksReducer : Function2<ProcessOldTracksState, ProcessOldTracksEffect, ProcessOldTracksState> {
        override fun invoke(
            state: ProcessOldTracksState,
            effect: ProcessOldTracksEffect
        ): ProcessOldTracksState {
            // SuccessEffect and ErrorEffect both clear loading, so either outcome lets the next
            // StartAction run. A new effect needs a branch here and in the news mapper.
            return when (effect) {
                ProcessOldTracksEffect.LoadingEffect -> state.copy(loading = true)
                is ProcessOldTracksEffect.SuccessEffect -> state.copy(loading = false)
                is ProcessOldTracksEffect.ErrorEffect -> state.copy(loading = false)
            }
        }

    }

    class ProcessOldTracksNewsMapper :
        Function3<ProcessOldTracksAction, ProcessOldTracksEffect, ProcessOldTracksState, ProcessOldTracksNews> {
        override fun invoke(
            action: ProcessOldTracksAction,
            effect: ProcessOldTracksEffect,
            state: ProcessOldTracksState
        ): ProcessOldTracksNews {
            return when (effect) {
                ProcessOldTracksEffect.LoadingEffect -> ProcessOldTracksNews.LoadingNews
                is ProcessOldTracksEffect.SuccessEffect -> ProcessOldTracksNews.SuccessNews
                is ProcessOldTracksEffect.ErrorEffect -> ProcessOldTracksNews.ErrorNews
            }
        }

    }

}
