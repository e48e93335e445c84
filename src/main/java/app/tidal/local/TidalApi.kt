package app.tidal.local

import tidal.api.model.TidalItem
import tidal.api.model.TidalLibraryItemModel
import tidal.api.model.TidalTrackPlaybackModel
import tidal.api.model.TidalUserPremiumModel
import tidal.api.model.TidalUserSessionModel

/**
 * Calls return x.a.w_2 or x.a.b values instead of plain results; x.a.b takes no type argument, so
 * writes carry no typed result.
 */
interface TidalApi {
	fun getFavoriteTracks(
        sessionId: String,
        countryCode: String,
        userId: Int,
        folderId: String,
        limit: Int,
        offset: Int?,
    ): x.a.w_2<kotlin.collections.List<TidalLibraryItemModel>>

    fun getUserPremium(
        sessionId: String,
        sessionToken: String,
        userId: Int
    ): x.a.w_2<TidalUserPremiumModel>

    fun getUserSession(appToken: String, sessionId: String): x.a.w_2<TidalUserSessionModel>

	/**
	 * Paged calls pair an Int with the page's items; limit is required, while offset may be null.
	 */
	fun getPagedAlbums(
        sessionId: String,
        countryCode: String,
        folderId: String,
        limit: Int,
        offset: Int?,
    ): x.a.w_2<kotlin.Pair<kotlin.Int, kotlin.collections.List<TidalItem>>>

    fun updatePlaylistTracks(
        sessionId: String,
        countryCode: String,
        clientId: Int,
        playlistId: String,
        trackIds: Long
    ): x.a.b

	fun getPagedArtistTracks(
        sessionId: String,
        countryCode: String,
        artistId: String,
        sortedTracks: String,
        tracklimit: Int,
        trackOffset: Int?
    ): x.a.w_2<kotlin.Pair<kotlin.Int, kotlin.collections.List<TidalItem.TidalTrackModel>>>

    fun getLibraryItems(
        sessionId: String,
        countryCode: String,
        deviceId: String
    ): x.a.w_2<kotlin.collections.List<TidalLibraryItemModel>>

    /**
     * trackId is Int here while TidalTrackModel.id is Long, so narrowing a large id to Int
     * overflows.
     */
    fun getTrackIds(
        sessionId: String,
        countryCode: String,
        trackId: Int
    ): x.a.w_2<kotlin.collections.List<String>>

    /**
     * trackId is Long, matching TidalTrackModel.id, unlike the Int taken by getTrackIds.
     */
    fun addFavoriteTrack(
        sessionId: String,
        countryCode: String,
        clientId: Int,
        trackId: Long
    ): x.a.b

	fun getPagedPlaylists(
        sessionId: String,
        countryCode: String,
        folderId: String,
        artistId: String,
        playlistlimit: Int,
        playlistOffset: Int?
    ): x.a.w_2<kotlin.Pair<kotlin.Int, kotlin.collections.List<TidalItem>>>

    /**
     * Needs an appToken, as getUserSession does, which getAppToken supplies; trackId is a String
     * here.
     */
    fun getPlaybackUrl(
        appToken: String,
        sessionId: String,
        trackId: String
    ): x.a.w_2<TidalTrackPlaybackModel>

    fun getPagedGenres(
        sessionId: String,
        countryCode: String,
        artistId: String,
        gendreNumber: String,
        genreLimit: Int,
        genreOffset: Int?
    ): x.a.w_2<kotlin.Pair<kotlin.Int, kotlin.collections.List<TidalItem>>>

    fun getPagedRecommendations(
        sessionId: String,
        countryCode: String,
        artistId: String,
        recommendationId: String,
        recommendationLimit: Int,
        recommendationOffset: Int?
    ): x.a.w_2<kotlin.Pair<kotlin.Int, kotlin.collections.List<TidalItem>>>

    fun getPagedNewReleases(
        sessionId: String,
        countryCode: String,
        newId: Int,
        niche: String,
        limit: Int,
        offset: Int?
    ): x.a.w_2<kotlin.Pair<kotlin.Int, kotlin.collections.List<TidalItem>>>

    /**
     * offset is a String here, unlike the Int? offsets of the paged calls.
     */
    fun getFeaturedItems(
        sessionId: String,
        countryCode: String,
        offset: String
    ): x.a.w_2<kotlin.collections.List<TidalLibraryItemModel>>

    fun getAppToken(): String

    fun getDeviceAuthCode(appToken: String): x.a.w_2<kotlin.Pair<kotlin.String, kotlin.String>>

    fun getPagedTopTracks(
        sessionId: String,
        countryCode: String,
        artistId: String,
        newId: String,
        trackLimit: Int,
        trackOffset: Int?
    ): x.a.w_2<kotlin.Pair<kotlin.Int, kotlin.collections.List<TidalItem>>>

    fun getFolderItems(
        sessionId: String,
        countryCode: String,
        folderId: String
    ): x.a.w_2<kotlin.collections.List<TidalLibraryItemModel>>

}
