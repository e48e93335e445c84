/*
 * Implements LoginUserInfoProvider by wrapping the GetAccountEmail and GetUserName calls on the
 * LoginManagerWrapper. Each lookup is subscribed on the scheduler returned by io().
 */
package s.a.h.login.repository

import app.auth.session.GetAccountEmail
import app.auth.session.GetUserName
import app.auth.session.LoginManagerWrapper
import x.a.l

class LoginUserInfoRepository(
   private val rxJavaCommonProvidersLoginManagerWrapper: LoginManagerWrapper
) : LoginUserInfoProvider{
    override fun getEmail(): l<String> {
        return x.a.e0.e.c.c(GetAccountEmail(rxJavaCommonProvidersLoginManagerWrapper)).subscribeOn(x.a.h0.a_2.io())
    }

    override fun getUserName(): l<String> {
        return x.a.e0.e.c.c(GetUserName(rxJavaCommonProvidersLoginManagerWrapper)).subscribeOn(x.a.h0.a_2.io())
    }
}
