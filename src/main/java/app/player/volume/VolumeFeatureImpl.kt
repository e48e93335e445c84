/*
 * Implements VolumeFeature on f, starting from the 0.75 default; the reducer clamps each requested
 * volume and pushes it to DeckController.
 */
package app.player.volume

import app.audio2.DeckController
import s.f.a.j.f

internal class VolumeFeatureImpl(
    audio: DeckController
) : f<VolumeEffect, SamplerVolumeState, Nothing>(
    SamplerVolumeState(),
    VolumeReducer(audio)
),
    VolumeFeature {

    private class VolumeReducer(
        private val audio: DeckController
    ) : (SamplerVolumeState, VolumeEffect) -> SamplerVolumeState {
        override fun invoke(state: SamplerVolumeState, effect: VolumeEffect): SamplerVolumeState {
            // The previous state is ignored. For example, Set(1.4f) becomes 1.0, Set(-0.2f)
            // becomes 0.0, and Set(0.5f) stays 0.5.
            val newVolume = when (effect) {
                is VolumeEffect.Set -> effect.volume.coerceIn(0f, 1f)
            }
            // The engine receives the same clamped value that the returned state stores.
            audio.setMasterVolume(newVolume)
            return SamplerVolumeState(newVolume)
        }
    }
}
