/*
 * Drives login, skip and logout through a store built from three functions and a default
 * LoginState. LoginActor turns the state and an action into LoginEffects, running the auth call
 * and then syncing the user's platform flag to the cache and analytics. LoginReducer folds each
 * effect into the state, and the actor reads its loading flag to drop repeat login and logout
 * requests. LoginNewsPublisher maps effects to one-off LoginNews.
 */
package app.login.model

import app.auth.errors.AuthErrorMessages
import com.dradario.web2web.base.AuthException
import app.auth.session.GetEmail
import app.auth.session.GetWebCustomerData
import app.auth.session.IsLoggedIn
import app.auth.session.LoginManagerWrapper
import app.auth.session.LoginWithCredentials
import app.auth.session.LoginWithFacebook
import app.auth.session.LoginWithGoogle
import app.auth.session.Logout
import app.login.model.LoginAction.EmailLogin
import app.login.model.LoginAction.FacebookLogin
import app.login.model.LoginAction.GoogleLogin
import app.login.model.LoginAction.SkipLogin
import app.login.model.LoginEffect.Cancel
import app.login.model.LoginEffect.IsLogged
import app.login.model.LoginEffect.Loading
import app.login.model.LoginEffect.LoggedOut
import app.login.model.LoginEffect.SuccessLoggedOut
import app.login.model.LoginNews.CloseLogin
import app.login.model.LoginNews.ShowCancel
import app.login.model.LoginNews.ShowLoading
import app.login.model.LoginNews.ShowLoggedOut
import s.a.h.login.repository.CacheUserPropertyRepository
import s.a.h.login.repository.WebAmplitudeUserPropertyRepository
import java.util.concurrent.Callable
import x.a.b
import x.a.q
import x.a.v_2
import x.a.e0.e.e.j0
import x.a.e0.e.e.r_2
import x.a.w_2

internal class LoginFeature(
        errorMessageProvider: AuthErrorMessages,
        loginManagerWrapper: LoginManagerWrapper,
        setWebAmplitudeUserPropertyRepository: WebAmplitudeUserPropertyRepository,
        cacheUserPropertyRepository: CacheUserPropertyRepository,
        mainScheduler: v_2
) : s.f.a.j.a_2<LoginAction, LoginEffect, LoginState, LoginNews>(
        LoginState(),
        actor = LoginActor(
                errorMessageProvider,
                loginManagerWrapper,
                setWebAmplitudeUserPropertyRepository,
                cacheUserPropertyRepository,
                mainScheduler
        ),
        reducer = LoginReducer(),
        newsPublisher = LoginNewsPublisher()
), LoginStore {

    /**
     * Each chain that runs an auth call turns a failure into an Error or Cancel effect instead of
     * ending with an error, and delivers its effects on mainScheduler.
     */
    class LoginActor(
            private val errorMessageProvider: AuthErrorMessages,
            @JvmField val loginManagerWrapper: LoginManagerWrapper,
            @JvmField val setWebAmplitudeUserPropertyRepository: WebAmplitudeUserPropertyRepository,
            @JvmField val cacheUserPropertyRepository: CacheUserPropertyRepository,
            private val mainScheduler: v_2
    ) : (LoginState, LoginAction) -> io.reactivex.Observable<LoginEffect> {

        /** The error messages, under the name the Java mappers of this actor use. */
        @JvmField
        val errorMapper: AuthErrorMessages = errorMessageProvider

        /** Writes the platform flag of the logged user (web customer or not) to the cache and analytics. */
        fun syncUserPlatformProperty(): b = setUserPropertyForLoggedUser()

        /**
         * Starts with j0(Loading), then emits IsLogged once loginCall and the flag sync finish.
         * While an earlier request still has loading set, no call starts and r_2.INSTANCE is
         * returned.
         */
        @Suppress("UNCHECKED_CAST")
        private fun LoginState.login(loginCall: b): q<LoginEffect> = when {
            loading -> r_2.INSTANCE as q<LoginEffect>
            else -> {
                // andThen starts the flag sync only after loginCall completes, so a failed login
                // skips it.
                val loginThenProperty = loginCall.andThen(setUserPropertyForLoggedUser())
                // email of the logged user, empty when there is none
                val email = x.a.e0.e.c.c(GetEmail(loginManagerWrapper)).subscribeOn(x.a.h0.a_2.io()).defaultIfEmpty("")
                // The email becomes IsLogged; with no stored email it is "", so the reducer keeps
                // an empty email rather than null.
                x.a.e0.e.c.d(email, loginThenProperty)
                        .map<LoginEffect> { IsLogged(it) }
                        .toObservable()
                        .onErrorReturn {
                            // Closing the Google or Facebook prompt yields Cancel, which clears
                            // loading and sends ShowCancel rather than an error.
                            if (it is AuthException.GoogleAuthCanceledException || it is AuthException.FacebookAuthCanceledException) {
                                Cancel
                            } else {
                                LoginEffect.Error(errorMessageProvider.provideErrorMessage(it))
                            }
                        }
                        .observeOn(mainScheduler)
                        .startWith(j0(Loading))
            }
        }

        /**
         * Records whether the logged user is a web customer in the cache and in analytics.
         * Example: customer data found gives true, none gives false, and a lookup error falls back
         * to the cached flag, which is then written back.
         */
        private fun setUserPropertyForLoggedUser(): b {
            return x.a.e0.e.a.f(x.a.e0.e.c.c(GetWebCustomerData(loginManagerWrapper)).subscribeOn(x.a.h0.a_2.io())
                    .map { true }
                    .switchIfEmpty(w_2.just(false))
                    .onErrorReturn { cacheUserPropertyRepository.getCachedUserPlatformProperty() }
                    .subscribeOn(mainScheduler)
                    .map { isWeb ->
                        cacheUserPropertyRepository.setUserPlatformProperty(isWeb)
                        setWebAmplitudeUserPropertyRepository.sendUserPlatformProperty(isWeb)
                    })
        }

        /**
         * The three login actions wrap their auth call on io() and share login; SkipLogin and
         * Logout build their own chains.
         */
        @Suppress("UNCHECKED_CAST")
        override fun invoke(state: LoginState, action: LoginAction): q<LoginEffect> = when (action) {
            is EmailLogin -> x.a.e0.e.a.d(LoginWithCredentials(loginManagerWrapper, action.email, action.password, action.source))
                    .subscribeOn(x.a.h0.a_2.io()).let { state.login(it) }
            is FacebookLogin -> x.a.e0.e.a.d(LoginWithFacebook(loginManagerWrapper, action.source))
                    .subscribeOn(x.a.h0.a_2.io()).let { state.login(it) }
            is GoogleLogin -> x.a.e0.e.a.d(LoginWithGoogle(loginManagerWrapper, action.source))
                    .subscribeOn(x.a.h0.a_2.io()).let { state.login(it) }
            // Restores an existing session without a prompt, without Loading and without a loading
            // check: when logged in it runs the flag sync and emits IsLogged with the email or "",
            // otherwise LoggedOut.
            SkipLogin -> x.a.e0.e.f.k(IsLoggedIn(loginManagerWrapper)).subscribeOn(x.a.h0.a_2.io())
                    .toObservable()
                    .flatMap<LoginEffect>({ isLogged ->
                        if (isLogged) {
                            val property = setUserPropertyForLoggedUser()
                            x.a.e0.e.c.d(x.a.e0.e.c.c(GetEmail(loginManagerWrapper)).subscribeOn(x.a.h0.a_2.io()).defaultIfEmpty(""), property)
                                    .map<LoginEffect> { email -> IsLogged(email) }
                                    .toObservable()
                        } else {
                            // Without a session the flag is set to false in the cache and
                            // analytics before LoggedOut is emitted.
                            x.a.e0.e.a.e(Callable {
                                cacheUserPropertyRepository.setUserPlatformProperty(isWeb = false)
                                setWebAmplitudeUserPropertyRepository.sendUserPlatformProperty(isWeb = false)
                            }).andThen(j0<LoginEffect>(LoggedOut))
                        }
                    }, false, Int.MAX_VALUE)
                    .onErrorReturn { LoginEffect.Error(errorMessageProvider.provideErrorMessage(it)) }
                    .observeOn(mainScheduler)
            // Ignored while loading, as in login. Otherwise Loading comes first, then the session
            // is cleared, the flag is reset to false and SuccessLoggedOut is sent; a failure at
            // any step gives Error in its place.
            LoginAction.Logout -> if (state.loading) {
                r_2.INSTANCE as q<LoginEffect>
            } else {
                x.a.e0.e.a.d(Logout(loginManagerWrapper)).subscribeOn(x.a.h0.a_2.io())
                        .andThen(x.a.e0.e.a.e(Callable {
                            cacheUserPropertyRepository.setUserPlatformProperty(isWeb = false)
                            setWebAmplitudeUserPropertyRepository.sendUserPlatformProperty(isWeb = false)
                        }))
                        .andThen(j0<LoginEffect>(SuccessLoggedOut))
                        .onErrorReturn { LoginEffect.Error(errorMessageProvider.provideErrorMessage(it)) }
                        .startWith(Loading)
                        .observeOn(mainScheduler)
            }
        }
    }

    /**
     * Only Loading raises loading; IsLogged, SuccessLoggedOut, Cancel and Error clear it, and
     * LoggedOut leaves it as is. IsLogged and SuccessLoggedOut rebuild the state instead of
     * copying it.
     */
    private class LoginReducer : (LoginState, LoginEffect) -> LoginState {
        override fun invoke(state: LoginState, effect: LoginEffect) = when (effect) {
            Loading -> state.copy(loading = true)
            is IsLogged -> LoginState(userLogged = true, email = effect.email)
            LoggedOut -> state.copy(userLogged = false, email = null)
            SuccessLoggedOut -> LoginState()
            Cancel, is LoginEffect.Error -> state.copy(loading = false)
        }
    }

    /**
     * LoggedOut maps to null, so it yields no news; IsLogged yields CloseLogin whether it came
     * from a login or from SkipLogin.
     */
    private class LoginNewsPublisher : (LoginAction, LoginEffect, LoginState) -> LoginNews? {
        override fun invoke(action: LoginAction, effect: LoginEffect, state: LoginState) = when (effect) {
            is IsLogged -> CloseLogin
            is LoginEffect.Error -> LoginNews.Error(effect.message)
            Loading -> ShowLoading
            SuccessLoggedOut -> ShowLoggedOut
            Cancel -> ShowCancel
            else -> null
        }
    }
}
