package app.promo.config

import app.config.helper.PromoManager
import com.dradario.djit.promobase.data.model.YoutubeDlFeature

class YoutubeDlConfigHolder(private val configHelper: PromoManager) {
    /**
     * No fallback; if getFeature throws, the next read retries it.
     */
    val youtubeDlLazy: Lazy<YoutubeDlFeature> = lazy {
        configHelper.getFeature(
            "youtube-dl",
            YoutubeDlFeature::class.java
        )
    }

    /**
     * The same lazy feature, as the web download's steps read it.
     */
    @JvmField
    val youtubeDlFeature: Lazy<YoutubeDlFeature> = youtubeDlLazy
}
