/*
 * Runs waveform analysis over batches of tracks and folds the results into AnalyzeFileState. An
 * Analyze action goes to AnalyzeActionHandler. It analyzes the tracks on the analysis scheduler,
 * writes each good waveform to storage and updates the track cache. It emits one effect per track
 * between a start effect and an end effect. AnalyzeFileReducer turns those effects into the queued
 * and analyzed lists. The handler, the reducer and an empty initial state are passed to a_2. A
 * cancel reaches running batches through the handler's interruptAnalyze relay, and all effects are
 * delivered on mainScheduler.
 */
package app.audio.analyze

import app.audio2.WaveformAnalyzer
import app.downloads.storage.TrackCacheRepository
import app.downloads.storage.WaveformStorage
import app.library.storage.model.AnalyzedTrack
import app.library.storage.model.RawTrackInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import s.f.a.j.a_2

/**
 * Builds its actor from the six dependencies. The three schedulers carry the analysis work, the
 * cancel signal and the delivery of effects.
 */
class AnalyzeFileStore(
    trackWaveFormRepository: WaveformStorage,
    trackCacheStorageRepository: TrackCacheRepository,
    audioAnalyzerProvider: WaveformAnalyzer,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler,
    audioAnalyzeScheduler: Scheduler
) : a_2<AnalyzeFileAction, AnalyzeFileEffect, AnalyzeFileState, Unit>(
    initialState = AnalyzeFileState(),
    actor = AnalyzeActionHandler(
        trackWaveFormRepository,
        trackCacheStorageRepository,
        audioAnalyzerProvider,
        ioScheduler,
        mainScheduler,
        audioAnalyzeScheduler
    ),
    reducer = AnalyzeFileReducer()
), AnalyzeFileFeature {

    /**
     * Maps each action to an effect stream. Every Analyze chain it builds listens to its own
     * interruptAnalyze, so one cancel stops all running batches of this handler.
     */
    class AnalyzeActionHandler(
        private val trackWaveFormRepository: WaveformStorage,
        private val trackCacheStorageRepository: TrackCacheRepository,
        private val audioAnalyzerProvider: WaveformAnalyzer,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler,
        private val audioAnalyzeScheduler: Scheduler
    ) : (AnalyzeFileState, AnalyzeFileAction) -> Observable<AnalyzeFileEffect> {

        // Emits on cancel; a running analysis stops through takeUntil
        @JvmField val interruptAnalyze = s.s.a.c.create<Unit>()

        /**
         * AnalyzeSuccessFinish is appended before onErrorResumeNext, so an error marks the batch's
         * remaining tracks failed and ends it with AnalyzerFailed instead; takeUntil comes last,
         * so cancel cuts off both.
         */
        override fun invoke(
            state: AnalyzeFileState,
            action: AnalyzeFileAction
        ): Observable<AnalyzeFileEffect> = when (action) {
            is AnalyzeFileAction.Analyze -> action.let {
                // Tracks of this batch that have not yet produced an effect
                val pending = it.tracks.toMutableList()
                // subscribeOn puts fromIterable and each inner create on audioAnalyzeScheduler.
                // Each inner source runs synchronously, so tracks are analyzed one at a time in
                // list order. Example: [A, B] with A good and B bad gives AnalyzeStarted([A, B]),
                // AnalyzedTrackSuccess(A), AnalyzedTrackFailed(B), AnalyzeSuccessFinish.
                Observable.fromIterable(it.tracks)
                    .switchMap { track ->
                        Observable.create<AnalyzeFileEffect> { emitter ->
                            val analyzeResult = audioAnalyzerProvider.analyze(track.path)
                            // analyze blocks. If a cancel disposed the chain meanwhile, the result
                            // is dropped: no waveform is written, the cache is untouched and no
                            // effect is emitted.
                            if (!emitter.isDisposed) {
                                // Only a successful result is persisted. An Error result still
                                // yields a failed-track effect below.
                                if (analyzeResult is WaveformAnalyzer.AnalysisResult.Success) {
                                    // The waveform is written first so that the cache record can
                                    // carry the file's path. A null file leaves waveformPath null.
                                    val waveFormFile = trackWaveFormRepository.writeWaveformForSource(
                                        analyzeResult.waveform,
                                        track.path,
                                        track.source
                                    )
                                    // Stores the analysis results in the cache together with the
                                    // original track.
                                    trackCacheStorageRepository.updateTrack(
                                        AnalyzedTrack(
                                            track = track,
                                            bpm = analyzeResult.bpm,
                                            firstBeatMs = analyzeResult.beatgridStartMs,
                                            waveformPath = waveFormFile?.path,
                                            waveformSamplesInMs = analyzeResult.waveformSamplesInMs,
                                            openKey = analyzeResult.openKey
                                        )
                                    )
                                }
                                // Both result kinds produce an effect, so every analyzed track is
                                // removed from pending by doOnNext.
                                emitter.onNext(analyzeResult.toEffect(track))
                            }
                            // The inner source completes even when disposed. switchMap needs its
                            // inner sources to complete before the stream can complete and
                            // AnalyzeSuccessFinish follows.
                            emitter.onComplete()
                        }
                    }
                    .subscribeOn(audioAnalyzeScheduler)
                    .doOnNext { effect ->
                        when (effect) {
                            is AnalyzeFileEffect.AnalyzedTrackSuccess -> pending.remove(effect.track)
                            is AnalyzeFileEffect.AnalyzedTrackFailed -> pending.remove(effect.track)
                            else -> Unit
                        }
                    }
                    .concatWith(Observable.just(AnalyzeFileEffect.AnalyzeSuccessFinish))
                    .startWith(AnalyzeFileEffect.AnalyzeStarted(it.tracks))
                    .onErrorResumeNext(io.reactivex.functions.Function<Throwable, Observable<AnalyzeFileEffect>> { error ->
                        Observable.fromIterable(pending.toList())
                            .map<AnalyzeFileEffect> { track -> AnalyzeFileEffect.AnalyzedTrackFailed(track) }
                            .concatWith(Observable.just(AnalyzeFileEffect.AnalyzerFailed(error)))
                    })
                    .takeUntil(interruptAnalyze)
                    .observeOn(mainScheduler)
            }
            is AnalyzeFileAction.AnalyzeCancel -> {
                        // The relay fires on ioScheduler once subscribed. takeUntil then ends
                        // every running Analyze chain without a finish or failure effect, and the
                        // Cancel effect resets the state.
                        Completable.fromCallable { interruptAnalyze.accept(Unit) }
                            .andThen(Observable.just<AnalyzeFileEffect>(AnalyzeFileEffect.Cancel))
                            .subscribeOn(ioScheduler)
                            .observeOn(mainScheduler)
            }
        }
    }

    /**
     * Treats tracksForAnalyze as the queue of unfinished tracks. A batch end clears the state only
     * when that queue is empty, so tracks from an overlapping batch keep the state alive.
     */
    class AnalyzeFileReducer : (AnalyzeFileState, AnalyzeFileEffect) -> AnalyzeFileState {
        override fun invoke(
            state: AnalyzeFileState,
            effect: AnalyzeFileEffect
        ) = when (effect) {
            is AnalyzeFileEffect.AnalyzeStarted -> effect.let {
                // Appends rather than replaces, so overlapping batches share one queue and
                // duplicates are kept.
                state.copy(tracksForAnalyze = state.tracksForAnalyze + effect.tracks, analyzing = true)
            }
            is AnalyzeFileEffect.AnalyzedTrackSuccess -> effect.let {
                // List minus removes only the first match. Example: [A, A] minus A gives [A], so a
                // track queued twice needs two results.
                state.copy(
                    tracksForAnalyze = state.tracksForAnalyze - effect.track,
                    analyzedTracks = state.analyzedTracks + effect.track
                )
            }
            is AnalyzeFileEffect.AnalyzedTrackFailed -> effect.let {
                // A failed track leaves the queue but is not added to analyzedTracks.
                state.copy(tracksForAnalyze = state.tracksForAnalyze - effect.track)
            }
            is AnalyzeFileEffect.AnalyzeSuccessFinish, is AnalyzeFileEffect.AnalyzerFailed ->
                if (state.tracksForAnalyze.isEmpty())
                    // Example: queue [A, B], A succeeds and B fails, so the queue becomes []. The
                    // finish effect then resets to defaults and drops analyzedTracks [A] and
                    // analyzing as well.
                    AnalyzeFileState()
                else
                    state
            is AnalyzeFileEffect.Cancel -> AnalyzeFileState()
        }
    }
}

/**
 * Turns the analyzer's result for one track into the matching per-track effect.
 */
private fun WaveformAnalyzer.AnalysisResult.toEffect(track: RawTrackInfo): AnalyzeFileEffect = when (this) {
    is WaveformAnalyzer.AnalysisResult.Success -> AnalyzeFileEffect.AnalyzedTrackSuccess(track)
    is WaveformAnalyzer.AnalysisResult.Error -> AnalyzeFileEffect.AnalyzedTrackFailed(track)
}
