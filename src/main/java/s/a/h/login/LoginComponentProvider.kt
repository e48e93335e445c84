/*
 * Builds a WelcomeLoginFeatureImpl from the global component's Kodein container. It looks up the
 * profile config holder, LoginManagerWrapper and LoginManager without a tag, and the two v_2
 * values by the tags "main" and "io". Each type reference is an anonymous subclass, so its generic
 * type argument stays available at runtime for the lookup.
 */
package s.a.h.login

import org.kodein.di.TT
import app.auth.session.LoginManagerWrapper
import app.sync.gate.WelcomeLoginFeatureImpl
import s.a.h.login.repository.LoginManager
import app.promo.config.UserProfileConfigHolder
import r.a.a.i0
import x.a.v_2

object LoginComponentProvider : (r.a.a.r0.n) -> WelcomeLoginFeatureImpl {
    override fun invoke(globalComponent: r.a.a.r0.n) = WelcomeLoginFeatureImpl(
            promoUserProfileRepository = globalComponent.dkodein.Instance(TT(object : i0<UserProfileConfigHolder>() {}), null) as UserProfileConfigHolder,
            loginManagerWrapper = globalComponent.dkodein.Instance(TT(object : i0<LoginManagerWrapper>() {}), null) as LoginManagerWrapper,
            shownWelcomeLoginRepository = globalComponent.dkodein.Instance(TT(object : i0<LoginManager>() {}), null) as LoginManager,
            mainScheduler = globalComponent.dkodein.Instance(TT(object : i0<v_2>() {}), "main") as v_2,
            ioScheduler = globalComponent.dkodein.Instance(TT(object : i0<v_2>() {}), "io") as v_2
    )
}
