/*
 * Declares the Kodein module named rewardedModule, whose builder binds RewardedPresenter to
 * instances made by RewardedPresenterFactory, with ActivityRef and RewardedPresenterImplRef
 * supplying the other type tokens to b0_2.
 */
package app.rewarded

import org.kodein.di.TT
import org.kodein.di.Kodein
import r.a.a.r0.b0_2

object RewardedModule {
    internal object RewardedModuleBuilder : (Kodein.Builder) -> Unit {
        override fun invoke(buildModule: Kodein.Builder) {
            // RewardedPresenter is bound as a singleton scoped to the activity
            buildModule.Bind(TT(RewardedPresenterRef()), null, null).with(b0_2(r.a.a.q0.a_2, TT(ActivityRef()), TT(RewardedPresenterImplRef()), null, true, RewardedPresenterFactory))
        }

    }

    val module = Kodein.Module("rewardedModule", init = RewardedModuleBuilder)
}
