/*
 * Tells attached StateListener objects when any network matching a default NetworkRequest becomes
 * available or is lost. The first addListener registers this object with ConnectivityManager, and
 * removing the last listener unregisters it. Because every matching network calls back, a listener
 * can receive false for one network while another is still up.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import com.hyprmx.android.sdk.utility.HyprMXLog
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Reports network availability to its listeners.
 * The callback is only registered while at least one listener is attached.
 */
internal class RequestNetworkMonitor(private val context: Context) : ConnectivityManager.NetworkCallback(), ListenerRegistry {

    /**
     * Copy-on-write so callbacks iterate a snapshot while listeners change on other threads.
     */
    private val listeners: MutableSet<StateListener> = CopyOnWriteArraySet()

    override fun addListener(listener: StateListener) {
        // Is false for a listener already present, which keeps the callback from being registered
        // twice.
        val added = listeners.add(listener)
        if (added && listeners.size == 1) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), this)
        }
    }

    override fun removeListener(listener: StateListener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                connectivityManager.unregisterNetworkCallback(this)
            } catch (ex: IllegalStateException) {
                HyprMXLog.d("Exception caught de-registering the network monitor")
            }
        }
    }

    override fun onAvailable(network: Network) {
        listeners.forEach {
            it.onConnectionChanged(true)
        }
    }

    override fun onLost(network: Network) {
        listeners.forEach {
            it.onConnectionChanged(false)
        }
    }
}
