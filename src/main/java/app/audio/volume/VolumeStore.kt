/*
 * Sets one mixer source's volume through the DeckController and keeps the clamped value as state.
 * VolumeStore passes a default VolumeState and VolumeReducer to f.
 */
package app.audio.volume

import app.audio2.DeckController
import app.track.model2.MixerSource
import s.f.a.j.f

class VolumeStore(
    audio: DeckController,
    player: MixerSource
) : f<VolumeWish, VolumeState, Nothing>(
    VolumeState(),
    VolumeReducer(audio, player)
), VolumeFeature {
    class VolumeReducer(
        private val audio: DeckController,
        private val player: MixerSource
    ) : (VolumeState, VolumeWish) -> VolumeState {
        override fun invoke(
            state: VolumeState,
            wish: VolumeWish
        ) = when (wish) {
            is VolumeWish.SetVolume -> wish.let {
                // Clamps the value into 0..1: 1.5f becomes 1f and -0.2f becomes 0f. The same value
                // is sent to the player and stored.
                val newVolume = it.volume.coerceAtLeast(0f).coerceAtMost(1f)

                audio.setPlayerVolume(player, newVolume)

                VolumeState(newVolume)
            }
        }
    }
}
