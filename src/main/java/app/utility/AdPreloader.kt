package app.utility

import analytics.ClientErrorController2
import android.content.Context
import app.network.NetworkFilter
import app.preload.DiskCache
import app.preload.DiskLruCacheHelperImpl
import kotlinx.coroutines.CoroutineScope

/**
 * What the video downloads of the ad cache work with: the HTTP client, the disk cache that takes
 * the downloaded files, and the error report.
 */
class AdPreloader(
    val context: Context,
    val clientErrorController: ClientErrorController2,
    val networkFilter: NetworkFilter,
    val cacheHelper: DiskCache,
    scope: CoroutineScope,
) {
    val errorController: ClientErrorController2
        get() = clientErrorController

    val handle: DiskLruCacheHelperImpl
        get() = cacheHelper as DiskLruCacheHelperImpl

    /** Opens the disk cache that the downloads write to, unless it is open already. */
    suspend fun start() {
        if (!handle.isInitialized()) handle.initialize()
    }
}
