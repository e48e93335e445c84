package app.rewarded

import org.kodein.di.Kodein
import r.a.a.r0.b0_2

object RewardedModule {
    internal object RewardedModuleBuilder : (Kodein.b) -> Unit {
        override fun invoke(buildModule: Kodein.b) {
            // RewardedPresenter is bound as a singleton scoped to the activity
            buildModule.f(r.a.a.a_2.a(RewardedPresenterRef().a), null, null).a(b0_2(r.a.a.q0.a_2.c, r.a.a.a_2.a(ActivityRef().a), r.a.a.a_2.a(RewardedPresenterImplRef().a), null, true, RewardedPresenterFactory))
        }

    }

    /**
     * Built once, on first access to RewardedModule, under the name rewardedModule.
     */
    val module = Kodein.e("rewardedModule", init = RewardedModuleBuilder)
}
