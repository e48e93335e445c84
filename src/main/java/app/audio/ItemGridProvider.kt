package app.audio

import app.audio2.DeckController
import app.track.model2.MixerSource
import audio.effects.filter.FilterAltEffect
import r.a.a.a_2
import r.a.a.r0.y_2

/**
 * FilterAltEffect takes the MixerSource first, then the DeckController from PlayerStateRefF.
 */
internal object ItemGridProvider : (y_2, MixerSource) -> FilterAltEffect {
    override fun invoke(
        scope: y_2,
        player: MixerSource,
    ): FilterAltEffect = FilterAltEffect(
        player,
        scope.c().b(a_2.a(PlayerStateRefF().a), null) as DeckController,
    )
}
