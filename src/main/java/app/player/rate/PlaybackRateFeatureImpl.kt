/*
 * Applies each incoming playback rate to the deck and keeps the latest rate as state. There is no
 * actor, so effects go straight to the reducer.
 */
package app.player.rate

import app.audio2.DeckController
import app.track.model2.MixerSource
import com.badoo.mvicore.feature.ReducerFeature

internal class PlaybackRateFeatureImpl(
	audio: DeckController,
	player: MixerSource
) : ReducerFeature<PlaybackRateEffect, PlaybackRateState, Nothing>(
	initialState = PlaybackRateState(),
	reducer = RateReducer(audio, player)
), PlaybackRateFeature {

	private class RateReducer(
		private val audio: DeckController,
		private val player: MixerSource
	) : (PlaybackRateState, PlaybackRateEffect) -> PlaybackRateState {

		override fun invoke(
			state: PlaybackRateState,
			effect: PlaybackRateEffect
		): PlaybackRateState {
			return when (effect) {
				is PlaybackRateEffect.SetPlaybackRate -> {
					// The deck is updated inside the reducer, so every SetPlaybackRate reaches it,
					// even one equal to the current rate.
					audio.setSpinback(player, effect.playbackRate)
					PlaybackRateState(playbackRate = effect.playbackRate)
				}
			}
		}
	}
}
