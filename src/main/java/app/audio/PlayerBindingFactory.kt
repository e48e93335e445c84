/*
 * Builds a BitcrushEffect, the local alias for BitcrusherEffect, from the passed MixerSource and
 * the DeckController looked up through PlayerStateRefL().
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.MixerSource
import audio.effects.bitcrusher.BitcrusherEffect as BitcrushEffect
import r.a.a.r0.y_2

val PlayerBindingFactory: y_2.(MixerSource) -> BitcrushEffect =
    { player ->
        val scope = dkodein.Instance(TT(PlayerStateRefL()), null) as DeckController
        BitcrushEffect(player, scope)
    }
