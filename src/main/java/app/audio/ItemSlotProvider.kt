package app.audio

import app.audio2.DeckController
import app.track.model2.MixerSource
import audio.effects.filter.FilterEffect
import r.a.a.a_2
import r.a.a.r0.y_2

/**
 * FilterEffect takes the MixerSource first, then the DeckController from PlayerStateRefC.
 */
internal object ItemSlotProvider : (y_2, MixerSource) -> FilterEffect {
    override fun invoke(
        scope: y_2,
        player: MixerSource,
    ): FilterEffect = FilterEffect(
        player,
        scope.c().b(a_2.a(PlayerStateRefC().a), null) as DeckController,
    )
}
