/*
 * Builds a TrackMixedStore from two BpmFeature values, each got by calling a Kodein factory
 * binding with one controller source.
 */
package app.audio

import org.kodein.di.TT
import app.track.model2.MixerSource
import app.bpm.BpmFeature
import app.dradelix.TrackMixedStore
import r.a.a.r0.p

// Resolves one factory-bound feature per controller source and pairs them in the store.
class DeckPairProvider : Function1<p, TrackMixedStore> {
    /**
     * ControllerA's feature becomes the first constructor argument and ControllerB's the second;
     * in each Factory call the first token names the argument type.
     */
    override fun invoke(receiver: p): TrackMixedStore = TrackMixedStore(
        receiver.dkodein.Factory(
            TT(PlayerInfoOptionRef),
            TT(HistoryRef),
            null
        )(MixerSource.ControllerSource.ControllerA) as BpmFeature,
        receiver.dkodein.Factory(
            TT(PlayerInfoVariantRefB),
            TT(HistoryRefAlt),
            null
        )(MixerSource.ControllerSource.ControllerB) as BpmFeature,
    )
}
