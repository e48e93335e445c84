/*
 * Declares the remote catalogue and account operations as one interface. Every member except
 * createLoginUrl and authorize takes a nullable access token and a non-null refresh token, and
 * most catalogue calls add a country code. Listing calls page with a limit and a nullable offset,
 * and they come in two shapes: a plain list of TidalLibraryItemModel entries, or an Int paired
 * with TidalItem values that may be tracks or playlists.
 */
package app.tidal.local

import tidal.api.model.TidalItem
import tidal.api.model.TidalLibraryItemModel
import tidal.api.model.TidalTrackPlaybackModel
import tidal.api.model.TidalUserPremiumModel
import tidal.api.model.TidalUserSessionModel

interface TidalApi {
	/**
	 * Unlike the other paged calls, this returns the list alone, with no Int beside it.
	 */
	fun getUserPlaylistsAndFavorites(
        accessToken: String?,
        refreshToken: String,
        userId: Int,
        countryCode: String,
        playlistsLimit: Int,
        offset: Int?,
    ): x.a.w_2<kotlin.collections.List<TidalLibraryItemModel>>

    /**
     * Needs no country code; the result carries the premium flag and a nullable validPremiumDate
     * String.
     */
    fun getIsUserPremium(
        accessToken: String?,
        refreshToken: String,
        userId: Int
    ): x.a.w_2<TidalUserPremiumModel>

    /**
     * Takes only the two tokens, and both fields of the returned session are nullable.
     */
    fun getUserSession(accessToken: String?, refreshToken: String): x.a.w_2<TidalUserSessionModel>

	fun getRisingTracks(
        accessToken: String?,
        refreshToken: String,
        countryCode: String,
        tracksLimit: Int,
        offset: Int?,
    ): x.a.w_2<kotlin.Pair<kotlin.Int, kotlin.collections.List<TidalItem>>>

    /**
     * Takes trackId as a Long, as removeTrackFromFavorites does, but also needs a country code
     * that removal does not take.
     */
    fun addTrackToFavorites(
        accessToken: String?,
        refreshToken: String,
        userId: Int,
        countryCode: String,
        trackId: Long
    ): x.a.b

	/**
	 * Narrows its result to TidalTrackModel, so a search yields no playlists.
	 */
	fun searchTracks(
        accessToken: String?,
        refreshToken: String,
        searchString: String,
        countryCode: String,
        tracksLimit: Int,
        offset: Int?
    ): x.a.w_2<kotlin.Pair<kotlin.Int, kotlin.collections.List<TidalItem.TidalTrackModel>>>

    fun getGenres(
        accessToken: String?,
        refreshToken: String,
        countryCode: String
    ): x.a.w_2<kotlin.collections.List<TidalLibraryItemModel>>

    /**
     * Ids come back as Strings, while add and remove take a Long, so matching them against
     * TidalTrackModel.id needs a conversion.
     */
    fun getFavoritesIds(
        accessToken: String?,
        refreshToken: String,
        userId: Int
    ): x.a.w_2<kotlin.collections.List<String>>

    /**
     * trackId is Long, matching TidalTrackModel.id.
     */
    fun removeTrackFromFavorites(
        accessToken: String?,
        refreshToken: String,
        userId: Int,
        trackId: Long
    ): x.a.b

	/**
	 * getGenresPlaylists and getMoodsPlaylists share this folderPath, countryCode, limit and
	 * offset shape.
	 */
	fun getFeaturedTracks(
        accessToken: String?,
        refreshToken: String,
        folderPath: String,
        countryCode: String,
        tracksLimit: Int,
        offset: Int?
    ): x.a.w_2<kotlin.Pair<kotlin.Int, kotlin.collections.List<TidalItem>>>

    /**
     * trackId is a String here.
     */
    fun getTrackPlayback(
        accessToken: String?,
        refreshToken: String,
        trackId: String
    ): x.a.w_2<TidalTrackPlaybackModel>

    fun getGenresPlaylists(
        accessToken: String?,
        refreshToken: String,
        folderPath: String,
        countryCode: String,
        playlistsLimit: Int,
        offset: Int?
    ): x.a.w_2<kotlin.Pair<kotlin.Int, kotlin.collections.List<TidalItem>>>

    fun getMoodsPlaylists(
        accessToken: String?,
        refreshToken: String,
        folderPath: String,
        countryCode: String,
        playlistsLimit: Int,
        offset: Int?
    ): x.a.w_2<kotlin.Pair<kotlin.Int, kotlin.collections.List<TidalItem>>>

    fun getFavoritesTracks(
        accessToken: String?,
        refreshToken: String,
        userId: Int,
        countryCode: String,
        tracksLimit: Int,
        offset: Int?
    ): x.a.w_2<kotlin.Pair<kotlin.Int, kotlin.collections.List<TidalItem>>>

    fun getFeaturedCategories(
        accessToken: String?,
        refreshToken: String,
        countryCode: String
    ): x.a.w_2<kotlin.collections.List<TidalLibraryItemModel>>

    /**
     * The only member that needs no arguments and returns a plain String.
     */
    fun createLoginUrl(): String

    /**
     * Takes only the code, with no tokens, and yields a pair of Strings.
     */
    fun authorize(code: String): x.a.w_2<kotlin.Pair<kotlin.String, kotlin.String>>

    fun getPlaylistsTracks(
        accessToken: String?,
        refreshToken: String,
        playlistId: String,
        countryCode: String,
        tracksLimit: Int,
        offset: Int?
    ): x.a.w_2<kotlin.Pair<kotlin.Int, kotlin.collections.List<TidalItem>>>

    fun getMoods(
        accessToken: String?,
        refreshToken: String,
        countryCode: String
    ): x.a.w_2<kotlin.collections.List<TidalLibraryItemModel>>

}
