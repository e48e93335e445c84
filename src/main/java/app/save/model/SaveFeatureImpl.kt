package app.save.model

import app.track.model.TrackToSave
import com.badoo.mvicore.feature.ActorReducerFeature
import com.dradario.djit.data.db.savedtrack.SavedTrackEntity
import data.db.savedtrack.SavedTrackDao
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Saves recorded tracks one at a time: a TrackToSave wish queues the recording, the feature encodes
 * its WAV to an mp3 named fileName in savedDir with the track's tags, records the saved path and
 * deletes the WAV; the next queued track follows. A failed save is told as SaveResult.SaveFailed.
 */
class SaveFeatureImpl(
    savedDir: File,
    encoder: d.a.a.q.t.c,
    savedTrackDao: SavedTrackDao,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : ActorReducerFeature<Any, SaveFeatureImpl.Effect, SaveState, SaveResult>(
    SaveState(),
    null,
    Actor(savedDir, encoder, savedTrackDao, ioScheduler, mainScheduler),
    ReducerImpl(),
    NewsPublisherImpl(),
    PostProcessorImpl()
), SaveFeature {

    /** The wish the feature gives itself when a save ends and tracks are waiting. */
    object SaveNext

    sealed class Effect {
        data class Queued(val track: TrackToSave) : Effect()
        data class Started(val track: TrackToSave) : Effect()
        data class Saved(val track: TrackToSave, val file: File) : Effect()
        data class Failed(val track: TrackToSave, val error: Throwable) : Effect()
    }

    private class Actor(
        private val savedDir: File,
        private val encoder: d.a.a.q.t.c,
        private val savedTrackDao: SavedTrackDao,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
    ) : (SaveState, Any) -> Observable<Effect> {
        override fun invoke(state: SaveState, wish: Any): Observable<Effect> = when {
            wish is TrackToSave && state.saving != null -> Observable.just(Effect.Queued(wish))
            wish is TrackToSave -> start(wish)
            wish === SaveNext && state.saving == null && state.toSave.isNotEmpty() -> start(state.toSave.first())
            else -> Observable.empty()
        }

        // Started is reduced at once, so a wish that comes while the file is encoded is queued.
        private fun start(track: TrackToSave): Observable<Effect> =
            Observable.just<Effect>(Effect.Started(track)).concatWith(
                Observable.fromCallable<Effect> { save(track) }
                    .onErrorReturn { Effect.Failed(track, it) }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
            )

        private fun save(track: TrackToSave): Effect {
            val wav = File(track.wavPath ?: throw FileNotFoundException("No recording to save"))
            if (!wav.isFile) throw FileNotFoundException("${wav.path} not found")
            if (!savedDir.exists()) savedDir.mkdirs()
            val output = File(savedDir, "${track.fileName ?: wav.nameWithoutExtension}.mp3")
            val result = encoder.a(wav.path, output.path, track.title, null, track.artist, null, track.comment)
            if (result != 0) throw IOException("Can't encode ${wav.path}: $result")
            savedTrackDao.insertIfAbsent(SavedTrackEntity(output.path))
            wav.delete()
            return Effect.Saved(track, output)
        }
    }

    private class ReducerImpl : (SaveState, Effect) -> SaveState {
        override fun invoke(state: SaveState, effect: Effect): SaveState = when (effect) {
            is Effect.Queued -> state.copy(toSave = state.toSave + effect.track)
            is Effect.Started -> state.copy(toSave = state.toSave - effect.track, saving = effect.track)
            is Effect.Saved -> state.copy(saving = null)
            is Effect.Failed -> state.copy(saving = null)
        }
    }

    private class NewsPublisherImpl : (Any, Effect, SaveState) -> SaveResult? {
        override fun invoke(wish: Any, effect: Effect, state: SaveState): SaveResult? =
            if (effect is Effect.Failed) SaveResult.SaveFailed(effect.track, effect.error) else null
    }

    private class PostProcessorImpl : (Any, Effect, SaveState) -> Any? {
        override fun invoke(wish: Any, effect: Effect, state: SaveState): Any? =
            if ((effect is Effect.Saved || effect is Effect.Failed) && state.toSave.isNotEmpty()) SaveNext else null
    }
}
