package s.a.h.login

import app.auth.session.LoginManagerWrapper
import app.sync.gate.WelcomeLoginFeatureImpl
import s.a.h.login.repository.LoginManager
import app.promo.config.UserProfileConfigHolder
import r.a.a.i0
import x.a.v_2

/**
 * Every dependency is looked up from globalComponent and cast. A result of another type throws
 * ClassCastException, and a null result throws NullPointerException.
 */
object LoginComponentProvider : (r.a.a.r0.n) -> WelcomeLoginFeatureImpl {
    override fun invoke(globalComponent: r.a.a.r0.n) = WelcomeLoginFeatureImpl(
            userProfileConfigHolder = globalComponent.c().b(r.a.a.a_2.a((object : i0<UserProfileConfigHolder>() {}).a), null) as UserProfileConfigHolder,
            logManagerWrapper = globalComponent.c().b(r.a.a.a_2.a((object : i0<LoginManagerWrapper>() {}).a), null) as LoginManagerWrapper,
            loginManager = globalComponent.c().b(r.a.a.a_2.a((object : i0<LoginManager>() {}).a), null) as LoginManager,
            mainScheduler = globalComponent.c().b(r.a.a.a_2.a((object : i0<v_2>() {}).a), "main") as v_2,
            ioScheduler = globalComponent.c().b(r.a.a.a_2.a((object : i0<v_2>() {}).a), "io") as v_2
    )
}
