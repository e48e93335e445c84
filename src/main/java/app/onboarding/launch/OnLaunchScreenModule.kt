/*
 * Declares the Kodein module named onLaunchScreenModule, whose builder makes one untagged binding
 * from the result of i. That result is built from the builder's context type, the LifecycleKey and
 * OnLaunchScreenKey tokens, and OnLaunchViewModelFactory.
 */
package app.onboarding.launch

import org.kodein.di.TT
import org.kodein.di.Kodein
import r.a.a.r0.i

internal object OnLaunchScreenModule {

    val onLaunchScreenModule = Kodein.Module(
        name = "onLaunchScreenModule",
        init = OnLaunchModuleBuilder
    )

    // Binds the presenter as a factory that takes the screen lifecycle
    private object OnLaunchModuleBuilder : (Kodein.Builder) -> Unit {
        override fun invoke(builder: Kodein.Builder) {
            builder.Bind(null, null).from(
                i(
                    builder.contextType,
                    TT(LifecycleKey()),
                    TT(OnLaunchScreenKey()),
                    OnLaunchViewModelFactory
                )
            )
        }
    }
}
