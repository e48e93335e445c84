/*
 * Tells attached StateListener objects when the system's default network becomes available (true)
 * or is lost (false). Registration with ConnectivityManager follows the listener count: the first
 * addListener registers this object as the default-network callback, and removing the last
 * listener unregisters it, so callbacks arrive only while someone listens.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import java.util.concurrent.CopyOnWriteArraySet
import com.hyprmx.android.sdk.utility.HyprMXLog

/**
 * Reports availability of the default network to its listeners.
 * The callback is only registered while at least one listener is attached.
 */
internal class DefaultNetworkMonitor(private val context: Context) : ConnectivityManager.NetworkCallback(), ListenerRegistry {

    /**
     * Copy-on-write so the callbacks iterate a snapshot while listeners are added or removed on
     * other threads.
     */
    private val listeners: MutableSet<StateListener> = CopyOnWriteArraySet()

    override fun addListener(listener: StateListener) {
        // A duplicate add returns false, so the same listener never causes a second registration.
        if (listeners.add(listener) && listeners.size == 1) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerDefaultNetworkCallback(this)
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
