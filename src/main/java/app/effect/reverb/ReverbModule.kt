/*
 * Declares a Kodein module with two bindings, each joining the context type, an argument type, a
 * result type and a factory object. The first maps a Pair argument to EffectBindings<ReverbParams>
 * via ReverbViewModelFactory; the second maps a MixerSource to ReverbDependencies via
 * ReverbDependenciesFactory.
 */
package app.effect.reverb

import org.kodein.di.TT
import org.kodein.di.Kodein

internal object ReverbModule {
    val reverbModule = Kodein.Module("reverbModule") {
        Bind(TT(ReverbBindingsRefO()), null, null)
            .with(
                r.a.a.r0.i(
                    contextType,
                    TT(LifecycleAndPlayerRef()),
                    TT(ReverbBindingsRefQ()),
                    ReverbViewModelFactory
                )
            )
        Bind(null, null)
            .from(
                r.a.a.r0.i(
                    contextType,
                    TT(PlayerRefR()),
                    TT(ReverbDependenciesRef()),
                    ReverbDependenciesFactory
                )
            )
    }
}
