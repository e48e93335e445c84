package app.tidal.local

import tidal.api.model.TidalTrackInfo
import java.io.IOException

interface TidalRemoteSource {

    fun getCoverUrl(title: String): x.a.w_2<kotlin.String?>

    fun postRequest(path: String, trackInfo: TidalTrackInfo): x.a.b

    /**
     * Returns bytes directly rather than a wrapper, and signals failure by throwing IOException.
     */
    @Throws(IOException::class)
    fun downloadBytes(title: String): kotlin.ByteArray

    fun logout(): x.a.b

}
