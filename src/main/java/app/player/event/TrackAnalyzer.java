/*
 * Emits the events that describe a track's title and its beat analysis, then completes. Per track
 * type it chooses between stored results and a fresh analysis. DJ tracks read the promo-track
 * repository, ACADEMY tracks the practice cache keyed by path, and the remaining types the
 * analyzed-track cache keyed by id and source type. Each path emits a metadata event first, then
 * an analysis event, and sets the player's loop range from first beat and bpm whenever usable
 * numbers are at hand. Fresh successful results are written back where a cache entry exists, and
 * disposal checks between steps stop further work once the subscriber disposes.
 */
package app.player.event;

import android.util.Log;

import com.facebook.login.t_2;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import academy.practice.track.model.PracticeTrack;
import dj.catalog.model.DjMetadata;
import dj.catalog.model.DjPromoTrack;
import app.library.storage.model.AnalyzedTrack;
import app.library.storage.model.TrackSourceType;
import app.core.metadata.MetadataReader;
import app.audio2.WaveformAnalyzer.AnalysisResult;
import app.track.model2.TrackFile;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.collections.CollectionsKt;

public final class TrackAnalyzer implements ObservableOnSubscribe<PlayerEvent> {

    public final TrackFile track;

    public final AlbumController.ActionHandler owner;

    public TrackAnalyzer(TrackFile track, AlbumController.ActionHandler owner) {
        this.track = track;
        this.owner = owner;
    }

    @Override
    public final void subscribe(ObservableEmitter<PlayerEvent> emitter) throws IOException {

        TrackFile track = TrackAnalyzer.this.track;
        AlbumController.ActionHandler owner = TrackAnalyzer.this.owner;

        // DJ and ACADEMY have their own branches; every other type falls into default, which maps
        // only DROPBOX, LOCAL, WEB and TIDAL to a cache source.
        switch (track.type) {
            case DJ: {
                // The start time is taken before the try, so the logged duration also covers runs
                // that end in the catch.
                long st = System.currentTimeMillis();
                try {
                    // Any exception in this branch, including from this lookup, is caught below
                    // and emitted as AnalyzerFailed instead of ending the stream with an error.
                    DjPromoTrack promoTrack = owner.cynoMexLocalRepository.getTrack(track.id);

                    if (!emitter.isDisposed()) emitter.onNext(owner.metaEffect(track.id, promoTrack.title));
                    if (!emitter.isDisposed()) {
                        // Stored data is used only when key, startSec and endSec are all set; bpm
                        // is passed on as stored.
                        if (promoTrack.key != null && promoTrack.startSec != null && promoTrack.endSec != null) {
                            Log.d("Analyzing", "cached");
                            List<Float> waveform = owner.trackWaveFormRepository.loadDjWaveform(track.id);
                            owner.audio.setLoopRange(owner.player, promoTrack.startSec, promoTrack.bpm);
                            // A missing waveform is replaced by an empty list, so the effect
                            // always receives a list.
                            emitter.onNext(owner.analysisEffect(
                                    track.id,
                                    promoTrack.bpm,
                                    promoTrack.startSec,
                                    waveform == null ? CollectionsKt.<Float>emptyList() : waveform,
                                    promoTrack.endSec,
                                    promoTrack.key));

                        } else {
                            Log.d("Analyzing", "common");
                            // Only a Success result is persisted and used for the loop range; any
                            // other result still reaches analyzeResultToEffect below.
                            AnalysisResult analysis = t_2.c(owner.audioAnalyzerProvider.invoke(), track.path, 0.0f, 0.0f, 0.0f, 14, null);

                            if (analysis instanceof AnalysisResult.Success) {
                                // When no waveform file is returned, the metadata stores a null
                                // waveform path.
                                File waveformFile = owner.trackWaveFormRepository.saveDjWaveform(((AnalysisResult.Success) analysis).waveform, track.id);
                                owner.cynoMexLocalRepository.saveMetadata(new DjMetadata(
                                        track.id,
                                        ((AnalysisResult.Success) analysis).bpm,
                                        ((AnalysisResult.Success) analysis).openKey,
                                        ((AnalysisResult.Success) analysis).beatgridStartMs,
                                        waveformFile == null ? null : waveformFile.getPath(),
                                        ((AnalysisResult.Success) analysis).waveformSamplesInMs));

                                owner.audio.setLoopRange(owner.player, ((AnalysisResult.Success) analysis).beatgridStartMs, ((AnalysisResult.Success) analysis).bpm);
                            }

                            // This runs for both success and failure, so a failed analysis still
                            // yields an event.
                            emitter.onNext(owner.analyzeResultToEffect(
                                    analysis,
                                    track.id));
                        }
                    }
                } catch (Throwable throwable) {
                    // Reached even after disposal; the create emitter drops onNext once it is
                    // disposed, so no event leaks.
                    emitter.onNext(new PlayerEvent.AnalyzerFailed(throwable));
                }
                long end = System.currentTimeMillis();
                Log.d("Analyzing time", String.valueOf(end - st));
                break;
            }
            case ACADEMY: {
                // May be null when the path has no cache entry, which sends control to the
                // fresh-analysis branch.
                PracticeTrack t = owner.academyTrackCacheStorageRepository.findByPath(track.path);

                // All six fields must be set before the cached entry is trusted; a single null
                // forces a new analysis.
                if (t != null &&
                        t.lengthSec != null &&
                        t.bpm != null &&
                        t.firstBeatMs != null &&
                        t.waveformPath != null &&
                        t.waveformSamplesInMs != null) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(owner.metaEffect(track.id, t.title));

                        // The loop range is set before the waveform is loaded, so the player is
                        // ready even if loading is slow.
                        owner.audio.setLoopRange(owner.player, t.firstBeatMs, t.bpm);

                        // Academy waveforms are stored and loaded by title, not by path.
                        List<Float> waveform = owner.trackWaveFormRepository.loadAcademyWaveform(t.title);
                        emitter.onNext(owner.analysisEffect(track.id, t.bpm, t.firstBeatMs, waveform == null ? CollectionsKt.<Float>emptyList() : waveform, t.waveformSamplesInMs, null));
                    }
                } else {
                    if (!emitter.isDisposed()) {
                        // With no cache entry the title is null, yet the metadata event is still
                        // emitted first.
                        emitter.onNext(owner.metaEffect(track.id, t == null ? null : t.title));

                        AnalysisResult analysis = t_2.c(owner.audioAnalyzerProvider.invoke(), track.path, 0.0f, 0.0f, 0.0f, 14, null);

                        if (!emitter.isDisposed() && analysis instanceof AnalysisResult.Success) {
                            // Without a cache entry nothing is saved, but the loop range is still
                            // set and the result emitted.
                            File waveformFile = t == null ? null : owner.trackWaveFormRepository.saveAcademyWaveform(((AnalysisResult.Success) analysis).waveform, t.title);
                            if (t != null) {
                                owner.academyTrackCacheStorageRepository.updateAnalysis(t.filePath,
                                        ((AnalysisResult.Success) analysis).bpm,
                                        ((AnalysisResult.Success) analysis).beatgridStartMs,
                                        waveformFile == null ? null : waveformFile.getPath(),
                                        ((AnalysisResult.Success) analysis).waveformSamplesInMs);
                            }

                            owner.audio.setLoopRange(owner.player, ((AnalysisResult.Success) analysis).beatgridStartMs, ((AnalysisResult.Success) analysis).bpm);
                        }
                        // Emitted whatever the result; after disposal the emitter silently drops
                        // it.
                        emitter.onNext(owner.analyzeResultToEffect(analysis, track.id));
                    }
                }
                break;
            }
            default: {
                long st = System.currentTimeMillis();
                AnalyzedTrack cachedTrack = null;

                // Types outside the four cases below leave this null, so no cache lookup happens
                // and the track is analyzed fresh.
                TrackSourceType trackSourceType = null;
                switch (track.type) {
                    case DROPBOX: {
                        trackSourceType = TrackSourceType.DROPBOX;
                        break;
                    }
                    case LOCAL: {
                        trackSourceType = TrackSourceType.LOCAL;
                        break;
                    }
                    case WEB: {
                        trackSourceType = TrackSourceType.WEB;
                        break;
                    }
                    case TIDAL: {
                        trackSourceType = TrackSourceType.TIDAL;
                        break;
                    }
                }

                if (trackSourceType != null) {
                    cachedTrack = owner.trackCacheStorageRepository.getTrackById(track.id, trackSourceType);
                }

                if (cachedTrack != null && cachedTrack.isComplete()) {
                    // The cached analysis is complete, so it is emitted without analyzing again.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(owner.metaEffect(track.id, cachedTrack.track.title));
                        // The loop range is set before the waveform load, matching the order used
                        // in the other branches.
                        owner.audio.setLoopRange(owner.player, cachedTrack.firstBeatMs, cachedTrack.bpm);

                        List<Float> waveform = owner.trackWaveFormRepository.loadWaveform(track.path, cachedTrack.track.source);
                        emitter.onNext(owner.analysisEffect(track.id, cachedTrack.bpm, cachedTrack.firstBeatMs, waveform == null ? CollectionsKt.<Float>emptyList() : waveform, cachedTrack.waveformSamplesInMs, cachedTrack.openKey));
                    }
                } else {
                    // The metadata read gates the analysis: only a MetadataSuccess lets the
                    // analysis below run.
                    MetadataReader.MetadataResult metadataResult = t_2.I(owner.metadataRetriever, track.path, true, false, false, false, false, false, 124, null);

                    if (!emitter.isDisposed()) {
                        PlayerEvent metaEvent;
                        // A MetadataError is reported as AnalyzerFailed; any other result subtype
                        // throws, and that exception leaves subscribe.
                        if (metadataResult instanceof MetadataReader.MetadataResult.MetadataSuccess) {
                            metaEvent = owner.metaEffect(track.id, ((MetadataReader.MetadataResult.MetadataSuccess) metadataResult).title);
                        } else if (metadataResult instanceof MetadataReader.MetadataResult.MetadataError) {
                            metaEvent = new PlayerEvent.AnalyzerFailed(((MetadataReader.MetadataResult.MetadataError) metadataResult).error);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        emitter.onNext(metaEvent);
                    }

                    // After a metadata error the analysis is skipped and the stream completes with
                    // only the AnalyzerFailed event.
                    if (!emitter.isDisposed() && metadataResult instanceof MetadataReader.MetadataResult.MetadataSuccess) {
                        AnalysisResult analysis = t_2.c(owner.audioAnalyzerProvider.invoke(), track.path, 0.0f, 0.0f, 0.0f, 14, null);

                        if (!emitter.isDisposed() && (analysis instanceof AnalysisResult.Success)) {
                            // Write-back happens only for a cached but incomplete entry; a track
                            // with no entry is analyzed again on every open.
                            if (cachedTrack != null) {
                                File waveformFile = owner.trackWaveFormRepository.saveWaveform(
                                        ((AnalysisResult.Success) analysis).waveform,
                                        cachedTrack.track.path,
                                        cachedTrack.track.source);

                                // The cached track record is kept, and its analysis fields are
                                // replaced with the new bpm, first beat, waveform path, sample
                                // spacing and key.
                                owner.trackCacheStorageRepository.updateTrack(new AnalyzedTrack(
                                        cachedTrack.track,
                                        ((AnalysisResult.Success) analysis).bpm,
                                        ((AnalysisResult.Success) analysis).beatgridStartMs,
                                        waveformFile == null ? null : waveformFile.getPath(),
                                        ((AnalysisResult.Success) analysis).waveformSamplesInMs,
                                        ((AnalysisResult.Success) analysis).openKey,
                                        null,
                                        64));
                            }

                            owner.audio.setLoopRange(owner.player, ((AnalysisResult.Success) analysis).beatgridStartMs, ((AnalysisResult.Success) analysis).bpm);
                        }
                        emitter.onNext(owner.analyzeResultToEffect(analysis, track.id));
                    }
                }

                long end = System.currentTimeMillis();
                Log.d("Analyzing time", String.valueOf(end - st));
            }
        }
        // Each branch ends here; an exception thrown outside the DJ catch skips this, and
        // Observable.create turns it into an error signal instead.
        emitter.onComplete();
    }
}
