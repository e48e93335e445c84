package app.tidal.local

import tidal.api.model.TidalTrackInfo

interface TidalRemoteSource {

    fun getTrackPath(trackId: String): x.a.w_2<kotlin.String>

    fun saveTrack(url: String, trackInfo: TidalTrackInfo): x.a.b

    /**
     * Returns bytes directly rather than a wrapper; null when no cover is saved.
     */
    fun getAlbumCoverBytes(trackId: String): kotlin.ByteArray?

    fun deleteTidalTracks(): x.a.b

}
