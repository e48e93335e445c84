/*
 * Builds a WelcomeFeatureImpl from the global component's Kodein container, fetching an untagged
 * LoginManager and the v_2 values tagged "main" and "io". Each result is cast, so a binding of
 * another type fails at the cast.
 */
package s.a.h.login

import org.kodein.di.TT
import app.cache.clear.WelcomeFeatureImpl
import s.a.h.login.repository.LoginManager
import x.a.v_2

object LoginAuxProvider : (r.a.a.r0.n) -> WelcomeFeatureImpl {
    override fun invoke(globalComponent: r.a.a.r0.n) = WelcomeFeatureImpl(
        shownWelcomeLoginRepository = globalComponent.dkodein.Instance(TT(LoginManagerRef()), null) as LoginManager,
        mainScheduler = globalComponent.dkodein.Instance(TT(MainSchedulerRef()), "main") as v_2,
        ioScheduler = globalComponent.dkodein.Instance(TT(IoSchedulerRef()), "io") as v_2
    )
}
