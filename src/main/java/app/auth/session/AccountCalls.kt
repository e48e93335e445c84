package app.auth.session

import app.auth2.FirebaseAuthManager
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import s.a.auth.analytics.LoginMethod
import s.a.auth.model.WebCustomerData
import java.util.concurrent.Callable

/** True while an account is signed in. */
class IsLoggedIn(private val wrapper: LoginManagerWrapper) : Callable<Boolean> {
    override fun call(): Boolean = wrapper.authManager.tokenStore.isLoggedIn
}

/** Emits a value the session gives, or completes empty when it gives none. */
abstract class SessionValue<T : Any>(@JvmField protected val wrapper: LoginManagerWrapper) : MaybeOnSubscribe<T> {
    protected abstract fun read(): T?

    override fun subscribe(emitter: MaybeEmitter<T>) {
        try {
            val value = read()
            if (value == null) emitter.onComplete() else emitter.onSuccess(value)
        } catch (error: Throwable) {
            emitter.onError(error)
        }
    }
}

/** E-mail of the signed-in account. */
class GetEmail(wrapper: LoginManagerWrapper) : SessionValue<String>(wrapper) {
    override fun read(): String? = wrapper.authManager.tokenStore.email
}

/** E-mail of the signed-in account, as the support page shows it. */
class GetAccountEmail(wrapper: LoginManagerWrapper) : SessionValue<String>(wrapper) {
    override fun read(): String? = wrapper.authManager.tokenStore.email
}

/** Display name of the signed-in account. */
class GetUserName(wrapper: LoginManagerWrapper) : SessionValue<String>(wrapper) {
    override fun read(): String? = (wrapper.authManager.tokenStore as FirebaseAuthManager).currentUser?.displayName
}

/** The web customer of the signed-in account; empty when no one is signed in. */
class GetWebCustomerData(wrapper: LoginManagerWrapper) : SessionValue<WebCustomerData>(wrapper) {
    override fun read(): WebCustomerData? =
        if (wrapper.authManager.tokenStore.isLoggedIn) wrapper.authManager.webCustomer else null
}

/** Runs one blocking account call and completes, or fails with its error. */
abstract class SessionCall(@JvmField protected val wrapper: LoginManagerWrapper) : CompletableOnSubscribe {
    protected abstract fun run()

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            run()
            emitter.onComplete()
        } catch (error: Throwable) {
            emitter.onError(error)
        }
    }
}

/** E-mail and password sign-in, then the account event. */
class LoginWithCredentials(
    wrapper: LoginManagerWrapper,
    private val email: String,
    private val password: String,
    private val source: String
) : SessionCall(wrapper) {
    override fun run() {
        val isNew = wrapper.authManager.authRepository.signInWithEmail(email, password)
        wrapper.authManager.trackAccountEvent(isNew, LoginMethod.EMAIL, source)
    }
}

/** Google sign-in, then the account event. */
class LoginWithGoogle(wrapper: LoginManagerWrapper, private val source: String) : SessionCall(wrapper) {
    override fun run() {
        val isNew = wrapper.authManager.googleAuth.signIn()
        wrapper.authManager.trackAccountEvent(isNew, LoginMethod.GOOGLE, source)
    }
}

/** Facebook sign-in, then the account event. */
class LoginWithFacebook(wrapper: LoginManagerWrapper, private val source: String) : SessionCall(wrapper) {
    override fun run() {
        val isNew = wrapper.authManager.facebookAuth.signInWithFacebook()
        wrapper.authManager.trackAccountEvent(isNew, LoginMethod.FACEBOOK, source)
    }
}

/** Signs the account out of the session. */
class Logout(wrapper: LoginManagerWrapper) : SessionCall(wrapper) {
    override fun run() {
        wrapper.authManager.tokenStore.logout()
    }
}
