/*
 * Runs an audio analysis of one track when an observer subscribes and turns the outcome into one
 * effect. The actor supplies the analyzer provider, the waveform storage and the track cache
 * repository, and the track supplies the path and source. On success the waveform is written to a
 * file, then an AnalyzedTrack with bpm, beatgrid start, waveform file path, samples per
 * millisecond and key is saved, and only then is the success effect emitted. On error a failure
 * effect is emitted instead, and the emitter is completed afterwards.
 */
package app.audio.analyze;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;

import com.facebook.login.t_2;

import app.audio2.WaveformAnalyzer.AnalysisResult;
import app.downloads.storage.WaveformStorage;
import app.library.storage.model.AnalyzedTrack;
import app.library.storage.model.RawTrackInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import z.v.c.k;

public final class AnalyzeOnSubscribe implements ObservableOnSubscribe<AnalyzeEffect> {
    public final AnalyzeStore.AnalyzeActor actor;
    public final RawTrackInfo track;

    public AnalyzeOnSubscribe(AnalyzeStore.AnalyzeActor analyzeActor, RawTrackInfo rawTrackInfo) {
        this.actor = analyzeActor;
        this.track = rawTrackInfo;
    }

    @Override
    public final void subscribe(ObservableEmitter<AnalyzeEffect> emitter) {
        AnalyzeStore.AnalyzeActor analyzeActor = this.actor;
        RawTrackInfo rawTrackInfo = this.track;
        k.g(analyzeActor, "this$0");
        k.g(rawTrackInfo, "$track");
        k.g(emitter, "emitter");
        // The analysis runs before emitter.isDisposed() is checked, so it always runs in full, even when
        // its result is then neither stored nor emitted.
        AnalysisResult result = t_2.c(analyzeActor.audioAnalyzerProvider, rawTrackInfo.path, 0.0f, 0.0f, 0.0f, 14, null);
        if (!emitter.isDisposed()) {
            // A successful analysis is stored before it is reported
            if (result instanceof AnalysisResult.Success) {
                WaveformStorage waveformStorage = analyzeActor.trackWaveFormRepository;
                AnalysisResult.Success success = (AnalysisResult.Success) result;
                File writeWaveformForSource = waveformStorage.writeWaveformForSource(success.waveform, rawTrackInfo.path, rawTrackInfo.source);
                // The AnalyzedTrack is saved even when writeWaveformForSource returns null; its
                // waveform path is then null, so a track can be cached without any waveform file.
                AnalyzedTrack analyzedTrack = new AnalyzedTrack(rawTrackInfo, Float.valueOf(success.bpm), Float.valueOf(success.beatgridStartMs), writeWaveformForSource == null ? null : writeWaveformForSource.getPath(), Float.valueOf(success.waveformSamplesInMs), success.openKey, null, 64);
                analyzeActor.trackCacheStorageRepository.save(analyzedTrack);
            }
            if (result instanceof AnalysisResult.Success) {
                emitter.onNext(new AnalyzeEffect.AnalyzedTrackSuccess(rawTrackInfo));
            } else if (result instanceof AnalysisResult.Error) {
                emitter.onNext(new AnalyzeEffect.AnalyzedTrackFailed(rawTrackInfo));
            } else {
                // A result that is neither Success nor Error leaves subscribe before onComplete is
                // called; under ObservableCreate, as TrackLoadMapper uses it, the exception
                // reaches the emitter's onError.
                throw new NoWhenBranchMatchedException();
            }
        }
        // Reached on every path that does not throw, including when emitter.isDisposed() returned true.
        emitter.onComplete();
    }
}
