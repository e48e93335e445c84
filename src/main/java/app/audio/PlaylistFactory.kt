/*
 * Builds a PeakMeterFeatureImpl from the passed MixerSource, the DeckController under
 * PlayerContextRefE, and a v_2 fetched through IoDispatcherRefAlt with the "main" tag.
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.MixerSource
import app.deck.playback.PeakMeterFeatureImpl
import r.a.a.r0.y_2
import x.a.v_2

/**
 * The v_2 lookup is selected by both the key and the tag, so changing either one resolves a
 * different binding.
 */
val PlaylistFactory: y_2.(MixerSource) -> PeakMeterFeatureImpl =
    { player ->
        val scope = dkodein.Instance(TT(PlayerContextRefE), null) as DeckController
        val mainDispatcher = dkodein.Instance(TT(IoDispatcherRefAlt), "main") as v_2
        PeakMeterFeatureImpl(player, scope, mainDispatcher)
    }
