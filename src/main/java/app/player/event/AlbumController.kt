/*
 * Drives the opening of a track file on one deck as an MVICore feature. Actions go to
 * ActionHandler, which loads the file into the DeckController and polls until it is ready or has
 * failed. When needTrackAnalyze is set, it then reads the title and runs waveform analysis on the
 * io scheduler. The resulting effects reach StateReducer on the main scheduler, which builds
 * OpenFileState. OutputMapper turns failures and completion into OpenFileOutput news. Two relays
 * inside ActionHandler cut streams short: one ends a whole opening chain, the other only the
 * analysis of an earlier file.
 */
package app.player.event

import academy.practice.track.PracticeTrackInfoCache
import app.audio2.DeckController
import app.audio2.WaveformAnalyzer
import app.core.metadata.MetadataReader
import app.downloads.storage.TrackCacheRepository
import app.downloads.storage.WaveformStorage
import app.track.model2.ScreenType
import app.track.model2.TrackFile
import app.dradelix.TrackMixedFeature
import app.dradelix.TrackMixedAction
import com.badoo.mvicore.feature.ActorReducerFeature
import com.jakewharton.rxrelay2.PublishRelay
import dj.catalog.DjCatalogService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

/**
 * needTrackAnalyze goes to the actor, the reducer and the news mapper alike, so all three agree on
 * whether an analysis phase follows PlayerOpened.
 */
class AlbumController(
  audio: DeckController,
  player: ScreenType,
  needTrackAnalyze: Boolean,
  audioAnalyzerProvider: () -> WaveformAnalyzer,
  metadataRetriever: MetadataReader,
  cynoMexLocalRepository: DjCatalogService,
  trackWaveFormRepository: WaveformStorage,
  trackCacheStorageRepository: TrackCacheRepository,
  academyTrackCacheStorageRepository: PracticeTrackInfoCache,
  ioScheduler: Scheduler,
  mainScheduler: Scheduler,
  trackMixedFeature: TrackMixedFeature,
) : ActorReducerFeature<OpenFileAction, OpenFileEffect, OpenFileState, OpenFileOutput>(
  initialState = OpenFileState(),
  actor = ActionHandler(
    audio = audio,
    player = player,
    needTrackAnalyze = needTrackAnalyze,
    audioAnalyzerProvider = audioAnalyzerProvider,
    metadataRetriever = metadataRetriever,
    cynoMexLocalRepository = cynoMexLocalRepository,
    trackWaveFormRepository = trackWaveFormRepository,
    trackCacheStorageRepository = trackCacheStorageRepository,
    academyTrackCacheStorageRepository = academyTrackCacheStorageRepository,
    ioScheduler = ioScheduler,
    mainScheduler = mainScheduler,
    trackMixedFeature = trackMixedFeature,
  ),
  reducer = StateReducer(needTrackAnalyze = needTrackAnalyze),
  newsPublisher = OutputMapper(needTrackAnalyze = needTrackAnalyze)
),
  PlayerEventSource {

  /**
   * Returns one effect stream per action, and starts nothing new while state.opening is true.
   */
  internal class ActionHandler(
    @JvmField val audio: DeckController,
    @JvmField val player: ScreenType,
    private val needTrackAnalyze: Boolean,
    private val audioAnalyzerProvider: () -> WaveformAnalyzer,
    private val metadataRetriever: MetadataReader,
    private val cynoMexLocalRepository: DjCatalogService,
    private val trackWaveFormRepository: WaveformStorage,
    private val trackCacheStorageRepository: TrackCacheRepository,
    private val academyTrackCacheStorageRepository: PracticeTrackInfoCache,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val trackMixedFeature: TrackMixedFeature,
  ) : (OpenFileState, OpenFileAction) -> Observable<OpenFileEffect> {
    /**
     * Fired by CloseIfOpened, it ends the whole stream started by Open, including any analysis
     * still running after the player opened.
     */
    private val interruptOpening = PublishRelay.create<Unit>()
    /**
     * Fired at each new Open, so the previous file's metadata read and analysis stop before the
     * new file loads.
     */
    private val interruptAnalyze = PublishRelay.create<Unit>()

    /**
     * Success becomes AnalyzeSuccess through analysisEffect. Error becomes AnalyzerFailed, whose
     * message carries the result's code and error; the reducer turns that effect into an empty
     * state.
     */
    private fun analyzeResultToEffect(analysisResult: WaveformAnalyzer.AnalysisResult, id: String): OpenFileEffect {
      return when (analysisResult) {
        is WaveformAnalyzer.AnalysisResult.Success -> analysisEffect(
          id = id,
          bpm = analysisResult.bpm,
          beatgridStartMs = analysisResult.beatgridStartMs,
          waveform = analysisResult.waveform,
          waveformSampleInMs = analysisResult.waveformSamplesInMs,
          openKey = analysisResult.openKey,
        )
        is WaveformAnalyzer.AnalysisResult.Error -> {
          OpenFileEffect.AnalyzerFailed(
            error = RuntimeException(
              "Can't analyze: ${analysisResult.code}, ${analysisResult.error}"
            )
          )
        }
      }
    }

    private fun analysisEffect(
      id: String,
      bpm: Float,
      beatgridStartMs: Float,
      waveform: List<Float>,
      waveformSampleInMs: Float,
      openKey: String?
    ): OpenFileEffect {
      // The value from getPositionMs serves as the track length, and both offsets below become
      // fractions of it. Example: bpm 120, beatgridStartMs 1200 and a value of 240000 give a start
      // of 0.005 and a beat of 60000 / 120 / 240000 ≈ 0.00208. A zero value gives infinite or NaN
      // fractions under float division.
      val duration = audio.getPositionMs(player).toFloat()
      return OpenFileEffect.AnalyzeSuccess(
        id = id,
        bpmInfo = OpenFileState.BpmInfo(
          bpm = bpm,
          beatgridStartPercent = beatgridStartMs / duration,
          beatgridBeatPercent = TimeUnit.MINUTES.toMillis(1) / bpm / duration
        ),
        waveformInfo = OpenFileState.WaveformInfo(waveform, waveformSampleInMs),
        openKey = openKey,
      )
    }

    /**
     * A null title is kept, so a failed metadata read still yields a MetaInfo.
     */
    private fun metaEffect(id: String, title: String?): OpenFileEffect {
      return OpenFileEffect.AnalyzerMetaInfo(id, OpenFileState.MetaInfo(title))
    }

    override fun invoke(state: OpenFileState, action: OpenFileAction): Observable<OpenFileEffect> {
      // While a file is opening, every action, CloseIfOpened included, returns no effects and is
      // dropped.
      if (state.opening) return Observable.empty()
      return when (action) {
        is OpenFileAction.Open -> {
          // Runs before the new chain starts, so an earlier file's analysis cannot emit into the
          // new state; the mix feature is also reset for each new file.
          interruptAnalyze.accept(Unit)
          trackMixedFeature.accept(TrackMixedAction.ResetMixAction)
          // Effects come in this order: Open first (the reducer sets opening), then the player's
          // result, then, after PlayerOpened, meta and analysis. observeOn hands them all to the
          // reducer on the main scheduler.
          Observable
            .just(action.toEffect())
            .concatWith(openPlayer(action.file.path))
            .analyzeIfPlayerOpened(action.file)
            .takeUntil(interruptOpening)
            .observeOn(mainScheduler)
        }
        is OpenFileAction.CloseIfOpened -> {
          // Only the file currently held is closed, as decided by TrackFile equality; a different
          // file yields nothing.
          if (state.fileInfo == action.file) {
            // Ends the Open chain first, so no analysis effect can arrive after Close has emptied
            // the state.
            interruptOpening.accept(Unit)
            Observable.just<OpenFileEffect>(OpenFileEffect.Close)
          } else {
            Observable.empty<OpenFileEffect>()
          }
        }
      }
    }

    // Opens the file, then polls the player until its open state settles.
    private fun openPlayer(path: String): Observable<OpenFileEffect> {
      // loadTrack runs once, then the state is polled every 100 ms. The predicate form of takeUntil
      // still emits the settling state.
      return Completable.fromCallable { audio.loadTrack(player, path, null, null) }
        .andThen(
          Observable
            .interval(100, TimeUnit.MILLISECONDS)
            .map { audio.getHotCue(player) }
            .takeUntil {
              // Closed, Ready and OpenFailed end the polling; any other result keeps polling every
              // 100 ms for as long as it stays intermediate.
              it == DeckController.OpenResult.Closed ||
                it == DeckController.OpenResult.Ready ||
                it is DeckController.OpenResult.OpenFailed
            }
            .flatMap {
              // Intermediate states map to null and are skipped. Closed ends polling without an
              // effect.
              val effect = it.toEffect()
              if (effect != null) {
                Observable.just(effect)
              } else {
                Observable.empty()
              }
            }
        )
    }

    /**
     * Passes every effect through. Only PlayerOpened, and only when needTrackAnalyze is set, gets
     * the analysis stream appended after it.
     */
    private fun Observable<OpenFileEffect>.analyzeIfPlayerOpened(file: TrackFile): Observable<OpenFileEffect> {
      return this.flatMap {
        when (it) {
          is OpenFileEffect.PlayerOpened -> {
            if (needTrackAnalyze) {
              Observable
                .just(it as OpenFileEffect)
                .concatWith(analyze(file))
            } else {
              Observable.just(it)
            }
          }
          else -> Observable.just(it)
        }
      }
    }

    private fun analyze(file: TrackFile): Observable<OpenFileEffect> {
      // A non-Success metadata result gives a null title rather than an error.
      val metaInfo = Observable.fromCallable { metaEffect(file.id, (metadataRetriever.readMetadata(file.path, true, false, false, false, false, false) as? MetadataReader.MetadataResult.Success)?.title) }
      // Calls audioAnalyzerProvider on each analysis rather than holding one analyzer.
      val analysis = Observable.fromCallable {
        val result = audioAnalyzerProvider().analyze(file.path)
        // The deck's player gets the beat grid that the analysis found: its beat jumps count on it.
        if (result is WaveformAnalyzer.AnalysisResult.Success) audio.setLoopRange(player, result.beatgridStartMs, result.bpm)
        analyzeResultToEffect(result, file.id)
      }
      // concatWith keeps the title ahead of the analysis result. subscribeOn moves both blocking
      // calls to ioScheduler, and interruptAnalyze cancels them when another file is opened.
      return metaInfo
        .concatWith(analysis)
        .subscribeOn(ioScheduler)
        .takeUntil(interruptAnalyze)
    }

    private fun OpenFileAction.Open.toEffect(): OpenFileEffect = OpenFileEffect.Open(file)

    /**
     * Ready maps to PlayerOpened, with getPositionMs as the track length, and OpenFailed maps to
     * PlayerFailed. Closed and intermediate results give null, and openPlayer drops them.
     */
    private fun DeckController.OpenResult.toEffect(): OpenFileEffect? {
      return when (this) {
        DeckController.OpenResult.Ready -> OpenFileEffect.PlayerOpened(OpenFileState.TrackInfo(audio.getPositionMs(player)))
        is DeckController.OpenResult.OpenFailed -> OpenFileEffect.PlayerFailed(RuntimeException(toString()))
        else -> null
      }
    }
  }

  /**
   * Failures and Close reset to an empty state. Analysis results apply only when their id matches
   * the current file, so late results from an earlier file are ignored.
   */
  private class StateReducer(
    private val needTrackAnalyze: Boolean
  ) : (OpenFileState, OpenFileEffect) -> OpenFileState {
    override fun invoke(state: OpenFileState, effect: OpenFileEffect): OpenFileState {
      return when (effect) {
        is OpenFileEffect.Open -> OpenFileState(fileInfo = effect.file, opening = true)
        is OpenFileEffect.PlayerOpened -> {
          // opening is cleared, and analyzing is set only when analysis will follow, so that flag
          // stays true until AnalyzeSuccess or a failure.
          state.copy(
            trackInfo = effect.track,
            opening = false,
            analyzing = needTrackAnalyze,
            opened = true
          )
        }
        is OpenFileEffect.PlayerFailed -> OpenFileState()
        is OpenFileEffect.AnalyzerFailed -> OpenFileState()
        is OpenFileEffect.AnalyzerMetaInfo -> {
          if (effect.id == state.fileInfo?.id) state.copy(metaInfo = effect.metaInfo)
          else state
        }
        is OpenFileEffect.AnalyzeSuccess -> {
          if (effect.id == state.fileInfo?.id) {
            state.copy(
              waveformInfo = effect.waveformInfo,
              openKey = effect.openKey,
              bpmInfo = effect.bpmInfo,
              analyzing = false
            )
          } else {
            state
          }
        }
        OpenFileEffect.Close -> {
          OpenFileState()
        }
      }
    }
  }

  /**
   * Failures become OpenFail. Completion news is Opened when no analysis runs and Analyzed
   * otherwise, so one completion signal marks the end of whichever phase runs last.
   */
  private class OutputMapper(private val needTrackAnalyze: Boolean) : (OpenFileAction, OpenFileEffect, OpenFileState) -> OpenFileOutput? {
    override fun invoke(
      action: OpenFileAction,
      effect: OpenFileEffect,
      state: OpenFileState
    ): OpenFileOutput? {
      return when (effect) {
        is OpenFileEffect.PlayerFailed -> OpenFileOutput.OpenFail(effect.error)
        is OpenFileEffect.AnalyzerFailed -> OpenFileOutput.OpenFail(effect.error)
        is OpenFileEffect.PlayerOpened -> {
          if (!needTrackAnalyze) {
            OpenFileOutput.Opened
          } else {
            null
          }
        }
        is OpenFileEffect.AnalyzeSuccess -> OpenFileOutput.Analyzed
        else -> null
      }
    }
  }
}
