/*
 * Exposes the account session as Rx streams. Each method wraps one session call class, or a lambda
 * for the reset, in a Single, Maybe or Completable. Each stream is subscribed on the io scheduler,
 * so the blocking AuthManager work runs off the caller's thread. That work runs only when
 * something subscribes.
 */
package app.auth.session

import app.auth.AuthManager
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import s.a.auth.model.WebCustomerData

/**
 * The app's account session: AuthManager's blocking sign-in calls as Rx streams on the io scheduler.
 */
class LoginManagerWrapper(@JvmField val authManager: AuthManager) {

    fun isLoggedIn(): Single<Boolean> = Single.fromCallable(IsLoggedIn(this)).subscribeOn(Schedulers.io())

    /**
     * Completes empty instead of failing when the session has no e-mail.
     */
    fun getEmail(): Maybe<String> = Maybe.create(GetEmail(this)).subscribeOn(Schedulers.io())

    fun getUserName(): Maybe<String> = Maybe.create(GetUserName(this)).subscribeOn(Schedulers.io())

    fun getWebCustomerData(): Maybe<WebCustomerData> = Maybe.create(GetWebCustomerData(this)).subscribeOn(Schedulers.io())

    /**
     * Every subscription repeats the sign-in and its account event, because Completable.create
     * runs the call once per subscriber.
     */
    fun loginWithCredentials(email: String, password: String, source: String): Completable =
        Completable.create(LoginWithCredentials(this, email, password, source)).subscribeOn(Schedulers.io())

    fun loginWithGoogle(source: String): Completable = Completable.create(LoginWithGoogle(this, source)).subscribeOn(Schedulers.io())

    fun loginWithFacebook(source: String): Completable = Completable.create(LoginWithFacebook(this, source)).subscribeOn(Schedulers.io())

    fun logout(): Completable = Completable.create(Logout(this)).subscribeOn(Schedulers.io())

    /** The account service sends the reset link through AuthService.setToken. */
    fun resetPassword(email: String): Completable =
        Completable.fromAction { authManager.tokenStore.setToken(email) }.subscribeOn(Schedulers.io())
}
