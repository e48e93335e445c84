/*
 * Keeps per-deck flags in SyncBeatState and realigns a deck's beat when its play position moves.
 * Every action first passes through SyncBeatActor. For SetPlayPosition while isSynced holds, the
 * actor calls setBeatSync on the deck controller and then emits the action on the main scheduler;
 * every other action is emitted unchanged. SyncBeatReducer folds each action into the state. The
 * news publisher passes on only SetPlayPosition actions whose resulting state is synced.
 */
package app.player.syncstreams

import app.audio2.DeckController
import app.track.model2.MixerSource
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Keeps the beats of two synced decks together: when a deck's play position moves while
 * SyncBeatState.isSynced holds, that deck jumps to the beat in sync with the other one.
 */
class DjPlayerFeatureImpl(
    audio: DeckController,
    mainScheduler: Scheduler,
) : ActorReducerFeature<DjPlayerAction, DjPlayerAction, SyncBeatState, DjPlayerAction>(
    initialState = SyncBeatState(),
    actor = SyncBeatActor(audio, mainScheduler),
    reducer = SyncBeatReducer(),
    newsPublisher = { _, effect, state -> effect.takeIf { it is DjPlayerAction.SetPlayPosition && state.isSynced } },
), DjPlayerFeature {

    class SyncBeatActor(
        private val audio: DeckController,
        private val mainScheduler: Scheduler,
    ) : (SyncBeatState, DjPlayerAction) -> Observable<out DjPlayerAction> {
        override fun invoke(state: SyncBeatState, action: DjPlayerAction): Observable<out DjPlayerAction> =
            if (action is DjPlayerAction.SetPlayPosition && state.isSynced) {
                // fromCallable runs setBeatSync only on subscription, and the action is emitted
                // only after it returns; if it throws, the error goes downstream in place of the
                // action.
                Completable.fromCallable { audio.setBeatSync(action.player, true) }
                    .andThen(Observable.just(action))
                    .observeOn(mainScheduler)
            } else {
                // Any other action, and any position move while not synced, goes straight to the
                // reducer.
                Observable.just(action)
            }
    }

    class SyncBeatReducer : (SyncBeatState, DjPlayerAction) -> SyncBeatState {
        /**
         * Each per-deck flag is a set of the decks for which it is true. SetPlayPosition returns
         * the state unchanged, so whether it becomes news depends only on isSynced.
         */
        override fun invoke(state: SyncBeatState, effect: DjPlayerAction): SyncBeatState = when (effect) {
            is DjPlayerAction.SetSyncBpm -> state.copy(syncBpm = effect.syncBpm)
            is DjPlayerAction.SetHasBpm -> state.copy(hasBpm = state.hasBpm.with(effect.player, effect.hasBpm))
            is DjPlayerAction.SetPlaying -> state.copy(playing = state.playing.with(effect.player, effect.playing))
            is DjPlayerAction.SetReverse -> state.copy(reverse = state.reverse.with(effect.player, effect.reverse))
            is DjPlayerAction.SetLoop -> state.copy(loop = state.loop.with(effect.player, effect.loop))
            is DjPlayerAction.SetScratch -> state.copy(scratch = state.scratch.with(effect.player, effect.scratch))
            is DjPlayerAction.SetPlayPosition -> state
        }

        /**
         * Setting a flag that is already set, or clearing one that is absent, leaves the set
         * equal. For example, {A} with (B, true) gives {A, B}, and then (A, false) gives {B}.
         */
        private fun Set<MixerSource>.with(player: MixerSource, present: Boolean) = if (present) this + player else this - player
    }
}
