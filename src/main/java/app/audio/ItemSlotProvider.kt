/*
 * Builds a new FilterEffect on each call. The given MixerSource is passed first, then a
 * DeckController fetched through scope.dkodein.Instance with a PlayerStateRefC token and a null
 * tag.
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.MixerSource
import audio.effects.filter.FilterEffect
import r.a.a.r0.y_2

internal object ItemSlotProvider : (y_2, MixerSource) -> FilterEffect {
    override fun invoke(
        scope: y_2,
        player: MixerSource,
    ): FilterEffect = FilterEffect(
        player,
        scope.dkodein.Instance(TT(PlayerStateRefC()), null) as DeckController,
    )
}
