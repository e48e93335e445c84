/*
 * Creates a TorvaToFeatureImpl for one source from two Kodein lookups: an untagged DeckController
 * and a v_2 bound under the "main" tag.
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.MixerSource
import app.torvato.TorvaToFeatureImpl
import r.a.a.r0.y_2
import x.a.v_2

class PlayerViewProvider : Function2<y_2, MixerSource, TorvaToFeatureImpl> {
    override fun invoke(receiver: y_2, player: MixerSource): TorvaToFeatureImpl = TorvaToFeatureImpl(
        player,
        receiver.dkodein.Instance(
            TT(PlayerContextRefF),
            null
        ) as DeckController,
        receiver.dkodein.Instance(
            TT(MainDispatcherRefAlt),
            "main"
        ) as v_2
    )
}
