package app.network.check

import android.content.Context
import android.net.ConnectivityManager
import s.a.auth.model.ReadyCheck

/**
 * Ready when the device has a connected network, the check every sign-in makes before its request.
 */
class ConnectivityChecker(private val context: Context) : ReadyCheck {
    @Suppress("DEPRECATION")
    override fun isReady(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
