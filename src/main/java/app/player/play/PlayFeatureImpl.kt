/*
 * Drives deck playback from play wishes. WishHandler calls DeckController and returns effects,
 * EffectReducer folds them into the canPlay and playing flags, and PostEffectMapper publishes news
 * when playback ends. A play request starts a one-second poll that ends with PlayFinished once the
 * deck stops. Pause requests and losing the file interrupt that poll through a relay shared by all
 * wishes.
 */
package app.player.play

import app.audio2.DeckController
import app.track.model2.ScreenType
import com.badoo.mvicore.feature.ActorReducerFeature
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

internal class PlayFeatureImpl(
	audio: DeckController,
	player: ScreenType,
	mainScheduler: Scheduler
) : ActorReducerFeature<PlayWish, PlayEffect, PlayState, PlayNews>(
	initialState = PlayState(),
	actor = WishHandler(audio, player, mainScheduler),
	reducer = EffectReducer(),
	newsPublisher = PostEffectMapper()
), PlayFeature {

	internal class WishHandler(
		@JvmField val audio: DeckController,
		@JvmField val player: ScreenType,
		private val mainScheduler: Scheduler
	) : (PlayState, PlayWish) -> Observable<PlayEffect> {
		/**
		 * Each accept completes any pending play-finished poll through takeUntil, before that poll
		 * can emit.
		 */
		val interruptWaitPlayFinished = PublishRelay.create<Unit>()

		override fun invoke(state: PlayState, wish: PlayWish): Observable<PlayEffect> {
			return when (wish) {
				is PlayWish.CanPlay -> {
					// Gaining a file, or losing it while not playing, only updates canPlay. Losing
					// it mid-play pauses the deck, stops the poll and emits Pause, CanPlay(false)
					// and PlayFinished in that order.
					if (wish.canPlay || !state.playing) {
						Observable.just(PlayEffect.CanPlay(wish.canPlay))
					} else {
						audio.playPause(player, false)
						interruptWaitPlayFinished.accept(Unit)
						Observable.just(
							PlayEffect.Pause,
							PlayEffect.CanPlay(false),
							PlayEffect.PlayFinished
						)
					}
				}
				is PlayWish.PlayRequest -> {
					// Without a playable file the request yields no effects and the state stays
					// unchanged.
					if (state.canPlay) {
						audio.playPause(player, true)
						// poll the player until playback stops or the wait is interrupted
						val playFinished = Observable
							.interval(1000, TimeUnit.MILLISECONDS)
							.takeUntil(interruptWaitPlayFinished)
							.map { audio.isPlaying(player) }
							.filter { !it }
							.firstElement()
							.map<PlayEffect> { PlayEffect.PlayFinished }
							.toObservable()
							.observeOn(mainScheduler)
						// Play comes first, so playing is true before any PlayFinished. interval
						// ticks on RxJava's computation scheduler, so the result is moved to
						// mainScheduler.
						playFinished.startWith(
							Observable.just(PlayEffect.Play)
						)
					} else
						Observable.empty()
				}
				is PlayWish.PauseRequest -> {
					// The poll is interrupted before the deck is paused, so a later tick does not
					// also report PlayFinished for this pause.
					interruptWaitPlayFinished.accept(Unit)
					audio.playPause(player, false)
					Observable.just(PlayEffect.Pause)
				}
			}
		}
	}

	/**
	 * Pause and PlayFinished both clear playing; canPlay changes only through CanPlay.
	 */
	private class EffectReducer : (PlayState, PlayEffect) -> PlayState {
		override fun invoke(state: PlayState, effect: PlayEffect): PlayState {
			return when (effect) {
				is PlayEffect.CanPlay -> state.copy(canPlay = effect.canPlay)
				is PlayEffect.Play -> state.copy(playing = true)
				is PlayEffect.Pause,
				is PlayEffect.PlayFinished -> state.copy(playing = false)
			}
		}
	}

	/**
	 * Only PlayFinished produces news (NoNews); every other effect returns null and publishes
	 * nothing.
	 */
	private class PostEffectMapper : (PlayWish, PlayEffect, PlayState) -> PlayNews? {
		override fun invoke(action: PlayWish, effect: PlayEffect, state: PlayState): PlayNews? {
			return when (effect) {
				is PlayEffect.PlayFinished -> PlayNews.NoNews
				else -> null
			}
		}
	}
}
