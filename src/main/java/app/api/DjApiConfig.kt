package app.api

import com.dradario.djit.promobase.data.model.DjTracksConfig

/**
 * Where the DJ tracks catalogue is served: the base URL of the dj_tracks remote config.
 */
class DjApiConfig(private val tracksConfig: () -> DjTracksConfig = { DjTracksConfig() }) {

    fun baseUrl(): String = tracksConfig().apiBaseUrl
}
