package app.audio

import app.audio2.DeckController
import app.track.model2.MixerSource
import app.deck.playback.PeakMeterFeatureImpl
import r.a.a.a_2
import r.a.a.r0.y_2
import x.a.v_2

/**
 * Both lookups run before construction; a null or wrong-typed result throws at its cast, so
 * nothing is built.
 */
val PlaylistFactory: y_2<*>.(MixerSource) -> PeakMeterFeatureImpl =
    { player ->
        val scope = c().b(a_2.a(PlayerContextRefE.a), null) as DeckController
        val mainDispatcher = c().b(a_2.a(IoDispatcherRefAlt.a), "main") as v_2
        PeakMeterFeatureImpl(player, scope, mainDispatcher)
    }
