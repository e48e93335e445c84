/*
 * Pairs de-duplicated isConnected values with the given target, hands the pair to k0 along with
 * the stored binder, and passes the result to bind on the extension receiver.
 */
package app.tidal.interneterror

import app.core.ConnectivityObserver
import com.facebook.login.k0
import x.a.d0.f

abstract class InternetErrorBinder(private val binder: s.f.a.e.b, private val connectivityRepository: ConnectivityObserver) {
    fun s.f.a.e.b.bindInternetError(internetErrorView: f<Boolean>) {
        bind((connectivityRepository.isConnected.distinctUntilChanged() to internetErrorView).k0(binder))
    }
}
