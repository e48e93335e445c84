package app.meta.loader

import android.content.Context
import app.meta.model.LtvMetadata
import app.meta.model.RevenueCallback
import app.meta.model.RevenueCollector
import app.meta.model.Web2AppData

/**
 * Collects the revenue metadata of a web-to-app install. The app has no revenue metadata service
 * configured, so every request ends in onError (the listener then goes on without revenues) and
 * there is nothing to decrypt.
 */
class MetaLoader : RevenueCollector {

    override fun collect(context: Context, initialData: Web2AppData, callback: RevenueCallback) {
        callback.onError(IllegalStateException("No revenue metadata service for media source ${initialData.mediaSource}"))
    }

    override fun decrypt(metadata: LtvMetadata, errorListener: (Throwable) -> Unit): Map<String, Float> = emptyMap()
}
