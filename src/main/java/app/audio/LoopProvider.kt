package app.audio

import app.audio2.DeckController
import app.track.model2.MixerSource
import audio.effects.echo.EchoEffect
import r.a.a.a_2
import r.a.a.r0.y_2

class LoopProvider : Function2<y_2, MixerSource, EchoEffect> {
    /**
     * The controller comes from DeckRef, not DeckRefC or DeckRefD, which share its type.
     */
    override fun invoke(receiver: y_2, player: MixerSource): EchoEffect = EchoEffect(
        player,
        receiver.c().b(
            a_2.a(DeckRef().a),
            null
        ) as DeckController,
    )
}
