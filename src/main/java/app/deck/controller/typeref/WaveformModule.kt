package app.deck.controller.typeref

import org.kodein.di.Kodein

object WaveformModule {
    /**
     * Registers WaveformFactory so that each Lifecycle and MixerSource pair resolves to its own
     * PlayerBinder.
     */
    val module = Kodein.e("waveformModule") {
        f(
            r.a.a.a_2.a(PlayerBinderTypeRef().a),
            null,
            null
        ).a(
            r.a.a.r0.i(
                a(),
                r.a.a.a_2.a(ArgsTypeRef().a),
                r.a.a.a_2.a(FeatureTypeRef2().a),
                WaveformFactory
            )
        )
    }
}
