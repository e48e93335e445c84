package app.onboarding.launch

import org.kodein.di.Kodein
import r.a.a.a
import r.a.a.r0.i

internal object OnLaunchScreenModule {

    val onLaunchScreenModule = Kodein.e(
        name = "onLaunchScreenModule",
        init = OnLaunchModuleBuilder
    )

    // Binds the presenter as a factory that takes the screen lifecycle
    private object OnLaunchModuleBuilder : (Kodein.b) -> Unit {
        override fun invoke(builder: Kodein.b) {
            builder.b(null, null).a(
                i(
                    builder.a(),
                    a(LifecycleKey().a),
                    a(OnLaunchScreenKey().a),
                    OnLaunchViewModelFactory
                )
            )
        }
    }
}
