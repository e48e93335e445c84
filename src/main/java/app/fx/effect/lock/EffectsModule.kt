package app.fx.effect.lock

import org.kodein.di.Kodein

val fxModule = Kodein.e("fxModule") {
    // Binds the effects presenter to a factory taking the lifecycle and mixer source
    val presenterBinder = f(r.a.a.a_2.a(EffectsPresenterRef().a), null, null)
    // Ties EffectsPresenterFactory to the pair argument key and the presenter result key.
    presenterBinder.a(
        r.a.a.r0.i(
            a(),
            r.a.a.a_2.a(LifecycleEffectsPairRef().a),
            r.a.a.a_2.a(EffectsPresenterAltRef().a),
            EffectsPresenterFactory,
        )
    )
}
