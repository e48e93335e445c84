package app.core

import io.reactivex.Observable

/**
 * Whether the device has a working network connection.
 */
interface ConnectivityObserver {
    val isConnected: Observable<Boolean>
}
