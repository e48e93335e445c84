package app.fx.effect.lock

import org.kodein.di.TT
import org.kodein.di.Kodein

val fxModule = Kodein.Module("fxModule") {
    // Binds the effects presenter to a factory taking the lifecycle and mixer source
    val presenterBinder = Bind(TT(EffectsPresenterRef()), null, null)
    // Ties EffectsPresenterFactory to the pair argument key and the presenter result key.
    presenterBinder.with(
        r.a.a.r0.i(
            contextType,
            TT(LifecycleEffectsPairRef()),
            TT(EffectsPresenterAltRef()),
            EffectsPresenterFactory,
        )
    )
}
