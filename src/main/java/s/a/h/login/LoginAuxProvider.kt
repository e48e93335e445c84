package s.a.h.login

import app.cache.clear.WelcomeFeatureImpl
import s.a.h.login.repository.LoginManager
import x.a.v_2

/**
 * Each invoke creates fresh reference objects. Scheduler identity still depends only on the string
 * tags.
 */
object LoginAuxProvider : (r.a.a.r0.n) -> WelcomeFeatureImpl {
    override fun invoke(globalComponent: r.a.a.r0.n) = WelcomeFeatureImpl(
        loginManager = globalComponent.c().b(r.a.a.a_2.a(LoginManagerRef().a), null) as LoginManager,
        mainScheduler = globalComponent.c().b(r.a.a.a_2.a(MainSchedulerRef().a), "main") as v_2,
        ioScheduler = globalComponent.c().b(r.a.a.a_2.a(IoSchedulerRef().a), "io") as v_2
    )
}
