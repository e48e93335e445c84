package app.meta.loader

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.meta.model.LtvMetadata
import app.meta.model.RevenueCallback
import app.meta.model.RevenueCollector
import app.meta.model.Web2AppData
import org.json.JSONObject
import revenuemeta.RevenueMetadataService

/**
 * Collects the revenue metadata of a web-to-app install from the attribution service's revenue
 * metadata (off the main thread; the callback hears on the main thread) and reads the revenue per
 * product out of it.
 */
class MetaLoader : RevenueCollector {

    override fun collect(context: Context, initialData: Web2AppData, callback: RevenueCallback) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val payload = RevenueMetadataService.request(
                    initialData.token, initialData.mediaSource, initialData.campaign, initialData.storeCountry
                )
                main.post { callback.onCollected(LtvMetadata(payload)) }
            } catch (e: Exception) {
                main.post { callback.onError(e) }
            }
        }.start()
    }

    override fun decrypt(metadata: LtvMetadata, errorListener: (Throwable) -> Unit): Map<String, Float> = try {
        val revenues = JSONObject(metadata.payload).optJSONObject("revenues") ?: JSONObject()
        revenues.keys().asSequence().associateWith { revenues.getDouble(it).toFloat() }
    } catch (e: Exception) {
        errorListener(e)
        emptyMap()
    }
}
