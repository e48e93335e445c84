/*
 * Builds an EchoEffect for the given source, pairing it with the DeckController that Kodein
 * resolves untagged through a DeckRef token.
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.MixerSource
import audio.effects.echo.EchoEffect
import r.a.a.r0.y_2

class LoopProvider : Function2<y_2, MixerSource, EchoEffect> {
    override fun invoke(receiver: y_2, player: MixerSource): EchoEffect = EchoEffect(
        player,
        receiver.dkodein.Instance(
            TT(DeckRef()),
            null
        ) as DeckController,
    )
}
