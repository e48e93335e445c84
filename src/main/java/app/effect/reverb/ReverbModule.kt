package app.effect.reverb

import org.kodein.di.Kodein

internal object ReverbModule {
    val reverbModule = Kodein.e("reverbModule") {
        // Argument and result refs must agree with the refs ReverbFragment uses for its lookups.
        f(r.a.a.a_2.a(ReverbBindingsRefO().a), null, null)
            .a(
                r.a.a.r0.i(
                    a(),
                    r.a.a.a_2.a(LifecycleAndPlayerRef().a),
                    r.a.a.a_2.a(ReverbBindingsRefQ().a),
                    ReverbViewModelFactory
                )
            )
        // This registers ReverbDependenciesFactory, keyed by a MixerSource argument.
        b(null, null)
            .a(
                r.a.a.r0.i(
                    a(),
                    r.a.a.a_2.a(PlayerRefR().a),
                    r.a.a.a_2.a(ReverbDependenciesRef().a),
                    ReverbDependenciesFactory
                )
            )
    }
}
