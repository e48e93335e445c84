/*
 * Builds a new FilterAltEffect on each call. The given MixerSource is passed first, then a
 * DeckController fetched through scope.dkodein.Instance with a PlayerStateRefF token and a null
 * tag.
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.MixerSource
import audio.effects.filter.FilterAltEffect
import r.a.a.r0.y_2

internal object ItemGridProvider : (y_2, MixerSource) -> FilterAltEffect {
    override fun invoke(
        scope: y_2,
        player: MixerSource,
    ): FilterAltEffect = FilterAltEffect(
        player,
        scope.dkodein.Instance(TT(PlayerStateRefF()), null) as DeckController,
    )
}
