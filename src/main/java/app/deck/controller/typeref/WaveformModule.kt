/*
 * Declares a Kodein module named waveformModule that binds the PlayerBinder key to
 * WaveformFactory. Each lookup on that key supplies a Pair<Lifecycle, MixerSource> as its
 * argument.
 */
package app.deck.controller.typeref

import org.kodein.di.TT
import org.kodein.di.Kodein

object WaveformModule {
    val module = Kodein.Module("waveformModule") {
        Bind(
            TT(PlayerBinderTypeRef()),
            null,
            null
        ).with(
            r.a.a.r0.i(
                contextType,
                TT(ArgsTypeRef()),
                TT(FeatureTypeRef2()),
                WaveformFactory
            )
        )
    }
}
