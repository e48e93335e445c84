/*
 * Runs the launch tutorial as a stream of effects. An actor turns each action into effects, a
 * reducer folds those effects into LaunchTutorialState, and a news function publishes launch,
 * step-passed and completion news. On Opened, the actor resets both decks, loads the default
 * tracks on the I/O scheduler and opens one track per deck. It then steps from PLAY_PLAYER_A to
 * CROSSFADE_TO_B, and each step waits for a state change from the matching feature. That stream
 * ends by setting OPEN_FX_B; after that, Launched and Completed actions advance the later steps
 * only when state.step matches. The launching and launched flags keep a second Opened from
 * restarting a run that is in progress.
 */
package app.tutorial.launch

import app.crossfade.CrossfadeFeature
import app.crossfade.CrossfadeWish
import app.dj.fx.state.EffectAction as EffectWish
import app.effects.reverb.ReverbEffect
import app.effects.reverb.ReverbParams
import app.player.event.OpenFileAction as OpenFileWish
import app.player.event.PlayerEventSource
import app.player.feature.syncbpm.SyncBpmFeature
import app.player.feature.syncbpm.SyncBpmWish
import app.promo.config.FeatureConfigHolder
import app.survey.defaulttracks.DefaultTracksRepository
import app.track.model2.TrackFile
import app.dradelix.TrackMixedFeature
import app.dradelix.TrackMixedAction as TrackMixedWish
import app.tutorial.model.TutorialStep
import com.dradario.djit.defaulttrack.data.model.DefaultTrack
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import playbutton.PlayButtonFeature
import playbutton.PlayButtonState
import s.f.a.j.a_2

/**
 * Passes an initial LaunchTutorialState, null, the actor, a reducer lambda and a news lambda to
 * a_2. The reducer's Launching case sets launching, clears completed and step, and records
 * openedFromMenu. Every news object for the rest of the run reads that flag back from state.
 */
internal class LaunchTutorialFeatureImpl(
    promoTutorialRepository: FeatureConfigHolder,
    defaultTrackRepository: DefaultTracksRepository,
    openFileFeatureA: PlayerEventSource,
    openFileFeatureB: PlayerEventSource,
    playButtonFeatureA: PlayButtonFeature,
    playButtonFeatureB: PlayButtonFeature,
    crossfadeFeature: CrossfadeFeature,
    syncBpmFeature: SyncBpmFeature,
    reverbFeatureB: ReverbEffect,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler,
    trackMixedFeature: TrackMixedFeature
) : a_2<LaunchTutorialAction, LaunchTutorialEffect, LaunchTutorialState, LaunchTutorialNews>(
    LaunchTutorialState(),
    null,
    LaunchTutorialActor(
        promoTutorialRepository,
        defaultTrackRepository,
        openFileFeatureA,
        openFileFeatureB,
        playButtonFeatureA,
        playButtonFeatureB,
        crossfadeFeature,
        syncBpmFeature,
        reverbFeatureB,
        ioScheduler,
        mainScheduler,
        trackMixedFeature
    ),
    { state, effect ->
        when (effect) {
            is LaunchTutorialEffect.Launching -> state.copy(
                launching = true,
                launched = false,
                completed = false,
                step = null,
                openedFromMenu = effect.openedFromMenu
            )
            // Launched clears launching and sets launched; step goes back to null until the
            // SetStep effects later in the same stream fill it in.
            LaunchTutorialEffect.Launched -> state.copy(
                launching = false,
                launched = true,
                completed = false,
                step = null
            )
            is LaunchTutorialEffect.SetStep -> state.copy(step = effect.step)
            is LaunchTutorialEffect.PassedStep -> state
            // Completed clears launched as well as launching, so a later Opened action passes the
            // actor's guard and runs the whole tutorial again with a fresh openedFromMenu.
            LaunchTutorialEffect.Completed -> state.copy(
                launching = false,
                launched = false,
                completed = true,
                step = null
            )
        }
    },
    { _, effect, state ->
        when (effect) {
            is LaunchTutorialEffect.Launching -> null
            // Only Launched, PassedStep and Completed produce news, each tagged with the
            // openedFromMenu held in state; Launching and SetStep yield null. PassedStep changes
            // no state and is visible only as StepPassedNews.
            LaunchTutorialEffect.Launched -> LaunchTutorialNews.LaunchedNews(state.openedFromMenu)
            is LaunchTutorialEffect.SetStep -> null
            is LaunchTutorialEffect.PassedStep -> LaunchTutorialNews.StepPassedNews(
                effect.step,
                state.openedFromMenu
            )
            LaunchTutorialEffect.Completed -> LaunchTutorialNews.CompletedNews(state.openedFromMenu)
        }
    }
), LaunchTutorialFeature {

    // Maps each action to a stream of effects and reads the passed state only to decide whether to
    // start the tutorial or advance a step. It holds only injected dependencies and no mutable
    // state of its own.
    internal class LaunchTutorialActor constructor(
        @JvmField val promoTutorialRepository: FeatureConfigHolder,
        @JvmField val defaultTrackRepository: DefaultTracksRepository,
        @JvmField val openFileFeatureA: PlayerEventSource,
        @JvmField val openFileFeatureB: PlayerEventSource,
        @JvmField val playButtonFeatureA: PlayButtonFeature,
        @JvmField val playButtonFeatureB: PlayButtonFeature,
        @JvmField val crossfadeFeature: CrossfadeFeature,
        @JvmField val syncBpmFeature: SyncBpmFeature,
        @JvmField val reverbFeatureB: ReverbEffect,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler,
        private val trackMixedFeature: TrackMixedFeature
    ) : (LaunchTutorialState, LaunchTutorialAction) -> Observable<out LaunchTutorialEffect> {

        override fun invoke(
            state: LaunchTutorialState,
            action: LaunchTutorialAction
        ): Observable<out LaunchTutorialEffect> {
            return when (action) {
                is LaunchTutorialAction.Opened -> {
                    // Sent on every Opened action, before the guard, so the tutorial flow flag is
                    // set even when a run is already under way.
                    trackMixedFeature.accept(TrackMixedWish.SetTutorialFlowAction(true))
                    // Starts only when neither flag is set. For example, a second Opened that
                    // arrives between the Launching and Launched effects sees launching true and
                    // gets an empty stream.
                    if (!state.launched && !state.launching) {
                        val openedFromMenu = action.openedFromMenu
                        // Bring both decks into a known state before the tutorial starts
                        Completable.fromCallable {
                            // Each reset sits in fromCallable, so these wishes go out in this
                            // order when the stream is subscribed, not when the actor builds it.
                            // The crossfade starts at -1f, while CROSSFADE_TO_B later needs
                            // exactly 1f.
                            crossfadeFeature.accept(CrossfadeWish.SetCrossfadeWish(-1f))
                        }.andThen(
                            Completable.fromCallable {
                                // Both decks are paused here; the PLAY_PLAYER_A and PLAY_PLAYER_B
                                // steps later wait for a state whose playing is true.
                                playButtonFeatureA.accept(PlayButtonState(playing = false))
                                playButtonFeatureB.accept(PlayButtonState(playing = false))
                            }
                        ).andThen(
                            Completable.fromCallable {
                                // SYNC_BPM_A later waits for a state with a non-null syncBpm,
                                // following this unsync wish.
                                syncBpmFeature.accept(SyncBpmWish.UnsyncWish)
                            }
                        ).andThen(
                            Completable.fromCallable {
                                // Default ReverbParams set here are also the baseline for
                                // MOVE_REVERB_B, which waits for a roomSize different from
                                // ReverbParams().roomSize.
                                reverbFeatureB.accept(EffectWish.SetParams(ReverbParams()))
                            }
                        ).andThen(
                            Single.create<List<DefaultTrack>> { emitter ->
                                try {
                                    // subscribeOn runs the repository call on ioScheduler, and
                                    // observeOn hands the list to mainScheduler, so track picking
                                    // and the open wishes run there.
                                    emitter.onSuccess(defaultTrackRepository.getSortedTracks(null))
                                } catch (e: Throwable) {
                                    // A repository failure becomes an error on the whole effect
                                    // stream. Launching has already been emitted, but no Launched
                                    // or step effects follow.
                                    emitter.tryOnError(e)
                                }
                            }.subscribeOn(ioScheduler)
                                .observeOn(mainScheduler)
                        ).map { tracks ->
                            // Configured tracks if present, otherwise the first two defaults
                            val trackA = tracks.find {
                                // Configured ids are compared after toString(); with no match, the
                                // first and second tracks are used. For example, tracks [x, y, z]
                                // with no configured match give trackA = x and trackB = y. If the
                                // list has fewer than two entries and no match, the index lookup
                                // throws, and map turns that into a stream error.
                                it.id == promoTutorialRepository.getTutorialPlayerATrack().toString()
                            } ?: tracks[0]
                            val trackB = tracks.find {
                                it.id == promoTutorialRepository.getTutorialPlayerBTrack().toString()
                            } ?: tracks[1]
                            // The pair is opened in sequence: deck B's open wish is sent only
                            // after deck A reports its file opened. Launched is emitted after both
                            // opens complete, while startWith puts Launching ahead of every reset
                            // wish.
                            trackA to trackB
                        }.flatMapCompletable { (trackA, trackB) ->
                            openDefaultTrack(openFileFeatureA, trackA)
                                .andThen(openDefaultTrack(openFileFeatureB, trackB))
                        }.andThen<LaunchTutorialEffect>(Observable.just(LaunchTutorialEffect.Launched))
                            .startWith(
                                LaunchTutorialEffect.Launching(
                                    openedFromMenu = openedFromMenu
                                )
                            ).concatWith(
                                Observable.wrap(playButtonFeatureA)
                                    .filter { it.playing }
                                    .firstOrError()
                                    .map<LaunchTutorialEffect> {
                                        // Steps run one at a time through concatWith. Each step
                                        // emits SetStep, subscribes to its feature and emits
                                        // PassedStep on the first state that passes the filter;
                                        // only then does the next step subscribe. If a feature's
                                        // stream ends without a match, firstOrError fails the
                                        // whole chain.
                                        LaunchTutorialEffect.PassedStep(
                                            TutorialStep.PLAY_PLAYER_A
                                        )
                                    }
                                    .toObservable()
                                    .startWith(
                                        Observable.just(
                                            LaunchTutorialEffect.SetStep(TutorialStep.PLAY_PLAYER_A)
                                        )
                                    )
                            )
                            .concatWith(
                                Observable.wrap(syncBpmFeature)
                                    .filter { it.syncBpm != null }
                                    .firstOrError()
                                    .map<LaunchTutorialEffect> {
                                        // Any state with a non-null syncBpm passes, whatever its
                                        // value.
                                        LaunchTutorialEffect.PassedStep(
                                            TutorialStep.SYNC_BPM_A
                                        )
                                    }
                                    .toObservable()
                                    .startWith(
                                        Observable.just(
                                            LaunchTutorialEffect.SetStep(TutorialStep.SYNC_BPM_A)
                                        )
                                    )
                            )
                            .concatWith(
                                Observable.wrap(playButtonFeatureB)
                                    .filter { it.playing }
                                    .firstOrError()
                                    .map<LaunchTutorialEffect> {
                                        // Deck B's play state is watched only from here on, once
                                        // SYNC_BPM_A has passed.
                                        LaunchTutorialEffect.PassedStep(
                                            TutorialStep.PLAY_PLAYER_B
                                        )
                                    }
                                    .toObservable()
                                    .startWith(
                                        Observable.just(
                                            LaunchTutorialEffect.SetStep(TutorialStep.PLAY_PLAYER_B)
                                        )
                                    )
                            )
                            .concatWith(
                                Observable.wrap(crossfadeFeature)
                                    .filter { it.crossfade == 1f }
                                    .firstOrError()
                                    .map<LaunchTutorialEffect> {
                                        // crossfade must equal 1f exactly; for example, a state
                                        // reporting 0.98f does not pass. After this step,
                                        // SetStep(OPEN_FX_B) is the last effect and the Opened
                                        // stream completes.
                                        LaunchTutorialEffect.PassedStep(
                                            TutorialStep.CROSSFADE_TO_B
                                        )
                                    }
                                    .toObservable()
                                    .startWith(
                                        Observable.just(
                                            LaunchTutorialEffect.SetStep(TutorialStep.CROSSFADE_TO_B)
                                        )
                                    )
                            )
                            .concatWith(
                                Observable.just(
                                    LaunchTutorialEffect.SetStep(
                                        TutorialStep.OPEN_FX_B
                                    )
                                )
                            )
                    } else {
                        // Already launching or launched: no effects, though the tutorial flow wish
                        // above has still been sent.
                        Observable.empty<LaunchTutorialEffect>()
                    }
                }
                // The Launched action advances only from OPEN_FX_B. In any other step, including
                // null before the sequence reaches it, the action is ignored.
                LaunchTutorialAction.Launched -> if (state.step == TutorialStep.OPEN_FX_B) {
                    // PassedStep comes first and leaves step unchanged; SetStep then moves it to
                    // SELECT_REVERB_B, which the Completed action checks.
                    Observable.just<LaunchTutorialEffect>(LaunchTutorialEffect.PassedStep(TutorialStep.OPEN_FX_B))
                        .concatWith(Observable.just(LaunchTutorialEffect.SetStep(TutorialStep.SELECT_REVERB_B)))
                } else {
                    Observable.empty<LaunchTutorialEffect>()
                }
                // The Completed action advances only from SELECT_REVERB_B, so it has an effect
                // only after a Launched action has moved the step there.
                LaunchTutorialAction.Completed -> if (state.step == TutorialStep.SELECT_REVERB_B) {
                    // After SELECT_REVERB_B passes, MOVE_REVERB_B is set and the stream waits on
                    // the reverb feature. The Completed effect, and so completed = true, follows
                    // only once that wait ends.
                    Observable.just<LaunchTutorialEffect>(LaunchTutorialEffect.PassedStep(TutorialStep.SELECT_REVERB_B))
                        .concatWith(
                            Observable.wrap(reverbFeatureB)
                                .filter { !it.enabled && it.params.roomSize != ReverbParams().roomSize }
                                .firstOrError()
                                .map<LaunchTutorialEffect> {
                                    // The filter needs enabled false and a roomSize unlike the
                                    // launch default. For example, a roomSize equal to
                                    // ReverbParams().roomSize never passes, whatever enabled is.
                                    LaunchTutorialEffect.PassedStep(TutorialStep.MOVE_REVERB_B)
                                }
                                .toObservable()
                                .startWith(
                                    Observable.just(
                                        LaunchTutorialEffect.SetStep(TutorialStep.MOVE_REVERB_B)
                                    )
                                )
                        ).concatWith(
                            Observable.just(LaunchTutorialEffect.Completed)
                        )
                } else {
                    Observable.empty<LaunchTutorialEffect>()
                }
            }
        }

        /**
         * Builds a default-source TrackFile from the track's id and filePath and sends an Open
         * wish for it from doOnSubscribe, so nothing opens until the chain reaches this call. It
         * completes on the first state with opened true and fileInfo equal to that file; if the
         * feature's stream ends first, firstOrError fails with an error.
         */
        fun openDefaultTrack(
            openFileFeature: PlayerEventSource,
            track: DefaultTrack
        ): Completable {
            // One instance serves both the wish and the match below, which compares it through
            // TrackFile.equals via ==.
            val trackFile = TrackFile(
                track.id,
                track.filePath,
                TrackFile.TrackSource.DEFAULT,
                null
            )
            // Completes once the feature reports this very file as opened
            return Observable.wrap(openFileFeature)
                .filter { it.opened && it.fileInfo == trackFile }
                .doOnSubscribe { openFileFeature.accept(OpenFileWish.Open(trackFile)) }
                .firstOrError()
                .ignoreElement()
        }
    }
}
