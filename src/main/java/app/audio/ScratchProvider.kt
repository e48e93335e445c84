package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.MixerSource
import app.audio.volume.VolumeStore
import r.a.a.r0.y_2

class ScratchProvider : Function2<y_2, MixerSource, VolumeStore> {
    /**
     * Unlike EchoEffect and TorvaToFeatureImpl, VolumeStore takes the controller first and the
     * source second.
     */
    override fun invoke(receiver: y_2, player: MixerSource): VolumeStore = VolumeStore(
        receiver.dkodein.Instance(
            TT(PlayerStateRefD()),
            null
        ) as DeckController,
        player,
    )
}
