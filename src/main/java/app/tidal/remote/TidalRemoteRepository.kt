/*
 * Talks to the streaming catalogue over HTTP through the session that djApiFactory gives. Sign-in
 * is an OAuth flow: createLoginUrl gives the page to open, and authorize trades the code that page
 * redirects back with for a token pair. Every other public call pairs a request function with
 * refreshOnExpiry, which on a 401 runs refreshAccessToken, hands the response to a store mapper,
 * and passes the resulting token to a retry mapper whose result replaces the failed call. The read
 * requests build a URL from a Callable and send it with a Bearer header through get. They map the
 * body through a parser and usually a second mapper, using the unchecked casts in then and
 * castSingle.
 */
package app.tidal.remote

import android.net.Uri
import app.api.DjApiFactory
import app.network.SessionInfo
import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import com.dradario.djit.data.tidal.model.session.TidalAuthorizeResponse
import com.dradario.djit.data.tidal.model.session.TidalRefreshTokenResponse
import com.google.gson.Gson
import explore.featured.ExploreSection
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import tidal.api.model.TidalItem
import tidal.api.model.TidalLibraryItemModel
import tidal.api.model.TidalTrackPlaybackModel
import tidal.api.model.TidalUserPremiumModel
import tidal.api.model.TidalUserSessionModel
import java.util.concurrent.Callable

/**
 * The streaming catalogue's client. Each call is made with the access token; when the catalogue
 * answers 401 the refresh token buys a new access token, which is stored in [tidalLocalRepository],
 * and the call is made once more with it.
 */
class TidalRemoteRepository(
    @JvmField val djApiFactory: DjApiFactory,
    @JvmField val gson: Gson,
    @JvmField val tidalLocalRepository: TidalSession
) : TidalApi {

    /**
     * Builds the authorization page address with response_type code, the app's client id, the
     * redirect URI and the two scopes. The Uri builder encodes each value, so the space between
     * the scopes is sent escaped. Nothing is fetched here.
     */
    override fun createLoginUrl(): String =
        Uri.parse(LOGIN_URL).buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("client_id", djApiFactory.streamingClientId)
            .appendQueryParameter("redirect_uri", REDIRECT_URI)
            .appendQueryParameter("scope", "r_usr w_usr")
            .build().toString()

    /**
     * Posts the authorization code as a form to the token endpoint with no extra headers, using
     * the same redirect URI as the login URL, as OAuth 2.0 requires the two to match. The body is
     * read as a string, parsed by Gson into TidalAuthorizeResponse, and turned into the string
     * pair by AuthorizeResponseMapper. A parse failure ends the Single with an error, and this
     * call has no 401 retry.
     */
    override fun authorize(code: String): Single<Pair<String, String>> =
        djApiFactory.getSessionInfo().post(
            TOKEN_URL,
            emptyMap(),
            mapOf(
                "grant_type" to "authorization_code",
                "code" to code,
                "client_id" to djApiFactory.streamingClientId,
                "redirect_uri" to REDIRECT_URI
            )
        )
            .map { gson.fromJson(it.string(), TidalAuthorizeResponse::class.java) }
            .map { AuthorizeResponseMapper.INSTANCE.apply(it) as Pair<String, String> }

    /**
     * On a 401 the refresh response goes through RefreshUserMapper and the new token through
     * TokenOnlyMapper. The retried call is not wrapped again, so a second 401, or a failed
     * refresh, reaches the subscriber as an error.
     */
    override fun getUserSession(accessToken: String?, refreshToken: String): Single<TidalUserSessionModel> =
        fetchUserSessionRequest(accessToken)
            .refreshOnExpiry(refreshToken, RefreshUserMapper<Any, Any>(this), TokenOnlyMapper<Any, Any>(this))

    override fun getIsUserPremium(accessToken: String?, refreshToken: String, userId: Int): Single<TidalUserPremiumModel> =
        fetchSubscriptionRequest(accessToken, userId)
            .refreshOnExpiry(refreshToken, RefreshAuthMapper<Any, Any>(this), TidalTokenIntMapper<Any, Any>(this, userId))

    override fun getTrackPlayback(accessToken: String?, refreshToken: String, trackId: String): Single<TidalTrackPlaybackModel> =
        fetchTrackPlaybackInfo(accessToken, trackId)
            .refreshOnExpiry(refreshToken, RefreshAccessMapper<Any, Any>(this), AlbumIdFetchMapper<Any, Any>(this, trackId))

    /**
     * A null offset is requested as offset 0 on the first try, while the retry mapper gets the
     * offset as passed, null included.
     */
    override fun searchTracks(
        accessToken: String?,
        refreshToken: String,
        searchString: String,
        countryCode: String,
        tracksLimit: Int,
        offset: Int?
    ): Single<Pair<Int, List<TidalItem.TidalTrackModel>>> =
        searchTopHitsRequest(accessToken, searchString, countryCode, tracksLimit, offset ?: 0)
            .refreshOnExpiry(
                refreshToken,
                TidalRefreshResponseMapper(this),
                TidalStringsIntTokenMapper(this, searchString, countryCode, tracksLimit, offset)
            )

    override fun getRisingTracks(
        accessToken: String?,
        refreshToken: String,
        countryCode: String,
        tracksLimit: Int,
        offset: Int?
    ): Single<Pair<Int, List<TidalItem>>> =
        fetchRisingNewTracksRequest(accessToken, countryCode, tracksLimit, offset ?: 0)
            .refreshOnExpiry(refreshToken, RefreshTokenMapper<Any, Any>(this), TrackFetchMapper<Any, Any>(this, countryCode, tracksLimit, offset))

    override fun getFeaturedTracks(
        accessToken: String?,
        refreshToken: String,
        folderPath: String,
        countryCode: String,
        tracksLimit: Int,
        offset: Int?
    ): Single<Pair<Int, List<TidalItem>>> =
        fetchFeaturedFolderTracksRequest(accessToken, folderPath, countryCode, tracksLimit, offset ?: 0)
            .refreshOnExpiry(
                refreshToken,
                TidalRefreshResponseMapperB(this),
                TidalStringsTokenMapper(this, folderPath, countryCode, tracksLimit, offset)
            )

    override fun getPlaylistsTracks(
        accessToken: String?,
        refreshToken: String,
        playlistId: String,
        countryCode: String,
        tracksLimit: Int,
        offset: Int?
    ): Single<Pair<Int, List<TidalItem>>> =
        fetchPlaylistTracksRequest(accessToken, playlistId, countryCode, tracksLimit, offset ?: 0)
            .refreshOnExpiry(
                refreshToken,
                RefreshSessionMapper<Any, Any>(this),
                PlaylistFetchMapper<Any, Any>(this, playlistId, countryCode, tracksLimit, offset)
            )

    override fun getFavoritesTracks(
        accessToken: String?,
        refreshToken: String,
        userId: Int,
        countryCode: String,
        tracksLimit: Int,
        offset: Int?
    ): Single<Pair<Int, List<TidalItem>>> =
        fetchFavoriteTracksRequest(accessToken, userId, countryCode, tracksLimit, offset ?: 0)
            .refreshOnExpiry(
                refreshToken,
                TidalRefreshResponseMapperC(this),
                TidalIntStringTokenMapper(this, userId, countryCode, tracksLimit, offset)
            )

    /**
     * Genres and moods share fetchFolderPlaylistsRequest and differ only in the folder string,
     * "genres" here and "moods" in getMoodsPlaylists; each has its own pair of refresh and retry
     * mappers.
     */
    override fun getGenresPlaylists(
        accessToken: String?,
        refreshToken: String,
        folderPath: String,
        countryCode: String,
        playlistsLimit: Int,
        offset: Int?
    ): Single<Pair<Int, List<TidalItem>>> =
        fetchFolderPlaylistsRequest(accessToken, folderPath, "genres", countryCode, playlistsLimit, offset ?: 0)
            .refreshOnExpiry(
                refreshToken,
                TidalRefreshResponseMapperD(this),
                TidalGenreTracksMapper(this, folderPath, countryCode, playlistsLimit, offset)
            )

    override fun getMoodsPlaylists(
        accessToken: String?,
        refreshToken: String,
        folderPath: String,
        countryCode: String,
        playlistsLimit: Int,
        offset: Int?
    ): Single<Pair<Int, List<TidalItem>>> =
        fetchFolderPlaylistsRequest(accessToken, folderPath, "moods", countryCode, playlistsLimit, offset ?: 0)
            .refreshOnExpiry(
                refreshToken,
                RefreshCredentialsMapper<Any, Any>(this),
                MoodsFetchMapper<Any, Any>(this, folderPath, countryCode, playlistsLimit, offset)
            )

    override fun getUserPlaylistsAndFavorites(
        accessToken: String?,
        refreshToken: String,
        userId: Int,
        countryCode: String,
        playlistsLimit: Int,
        offset: Int?
    ): Single<List<TidalLibraryItemModel>> =
        fetchUserPlaylistsRequest(accessToken, userId, countryCode, playlistsLimit, offset ?: 0)
            .refreshOnExpiry(
                refreshToken,
                RefreshPrefsMapper<Any, Any>(this),
                AlbumFetchMapper<Any, Any>(this, userId, countryCode, playlistsLimit, offset)
            )

    /**
     * The three explore calls differ only in the ExploreSection they pass to exploreCategory,
     * which carries the section into both the request and the retry mapper.
     */
    override fun getFeaturedCategories(accessToken: String?, refreshToken: String, countryCode: String) =
        exploreCategory(accessToken, refreshToken, ExploreSection.FEATURED, countryCode)

    override fun getGenres(accessToken: String?, refreshToken: String, countryCode: String) =
        exploreCategory(accessToken, refreshToken, ExploreSection.GENRES, countryCode)

    override fun getMoods(accessToken: String?, refreshToken: String, countryCode: String) =
        exploreCategory(accessToken, refreshToken, ExploreSection.MOODS, countryCode)

    private fun exploreCategory(
        accessToken: String?,
        refreshToken: String,
        section: ExploreSection,
        countryCode: String
    ): Single<List<TidalLibraryItemModel>> =
        fetchExploreCategoryRequest(section, accessToken, countryCode)
            .refreshOnExpiry(refreshToken, TidalRefreshResponseMapperE(this), TidalFileTokenMapper(this, section, countryCode))

    override fun getFavoritesIds(accessToken: String?, refreshToken: String, userId: Int): Single<List<String>> =
        fetchFavoriteIdsRequest(accessToken, userId)
            .refreshOnExpiry(refreshToken, TidalRefreshResponseMapperF(this), TidalIntTokenMapper(this, userId))

    /**
     * This call writes rather than reads, so the Completable form of refreshOnExpiry is used, and
     * the retry mapper must give back a Completable.
     */
    override fun addTrackToFavorites(
        accessToken: String?,
        refreshToken: String,
        userId: Int,
        countryCode: String,
        trackId: Long
    ): Completable =
        addToFavoritesRequest2(accessToken, userId, countryCode, trackId)
            .refreshOnExpiry(refreshToken, RefreshSessionIdMapper<Any, Any>(this), SessionTimeoutMapper<Any, Any>(this, userId, countryCode, trackId))

    override fun removeTrackFromFavorites(accessToken: String?, refreshToken: String, userId: Int, trackId: Long): Completable =
        removeFromFavoritesRequest2(accessToken, userId, trackId)
            .refreshOnExpiry(refreshToken, TidalRefreshResponseMapperG(this), TidalIntLongTokenMapper(this, userId, trackId))

    // The requests themselves, each with one access token; the mappers above call them again.

    fun fetchUserSessionRequest(accessToken: String?): Single<TidalUserSessionModel> =
        get<TidalUserSessionModel>(accessToken, SessionsUrlCallable.INSTANCE, FavoriteTracksParser(this))
            .doOnSuccess(PlaybackEventConsumer(this))

    /**
     * get is called with Any, and then casts the mapped value to TidalUserPremiumModel without a
     * check, so a mapper giving another type fails only when the value is used.
     */
    fun fetchSubscriptionRequest(accessToken: String?, userId: Int): Single<TidalUserPremiumModel> =
        get<Any>(accessToken, SubscriptionUrlCallable(userId), SubscriptionParser(this))
            .then(TidalSubscriptionMapper.INSTANCE)

    /**
     * The parsed playback info is handed to PlaybackManifestMapper, whose result must itself be a
     * Single. flatMap subscribes to it, so this request finishes only when that second step does.
     */
    fun fetchTrackPlaybackInfo(accessToken: String?, trackId: String): Single<TidalTrackPlaybackModel> =
        get<Any>(accessToken, PlaybackInfoUrl(trackId), TrackPlaybackParser(this))
            .flatMap { castSingle<TidalTrackPlaybackModel>(PlaybackManifestMapper(this).apply(it)) }

    fun searchTopHitsRequest(accessToken: String?, query: String, countryCode: String, limit: Int, offset: Int): Single<Pair<Int, List<TidalItem.TidalTrackModel>>> =
        get<Any>(accessToken, TopHitsUrlCall(query, countryCode, limit, offset), TrackInfoParser(this))
            .then(FolderTracksMapper.INSTANCE)

    fun fetchRisingNewTracksRequest(accessToken: String?, countryCode: String, limit: Int, offset: Int): Single<Pair<Int, List<TidalItem>>> =
        get<Any>(accessToken, RisingTracksUrlCallable(countryCode, limit, offset), FolderTracksParser(this))
            .then(FolderTracksMapper2.INSTANCE)

    fun fetchFeaturedFolderTracksRequest(accessToken: String?, path: String, countryCode: String, limit: Int, offset: Int): Single<Pair<Int, List<TidalItem>>> =
        get<Any>(accessToken, FeaturedTracksUrl(path, countryCode, limit, offset), FolderTracksParser2(this))
            .then(PlaylistTracksMapper.INSTANCE)

    fun fetchPlaylistTracksRequest(accessToken: String?, playlistId: String, countryCode: String, limit: Int, offset: Int): Single<Pair<Int, List<TidalItem>>> =
        get<Any>(accessToken, PlaylistTracksUrl(playlistId, countryCode, limit, offset), PlaylistTracksParser(this))
            .then(TidalPlaylistTracksMapper.INSTANCE)

    fun fetchFavoriteTracksRequest(accessToken: String?, userId: Int, countryCode: String, limit: Int, offset: Int): Single<Pair<Int, List<TidalItem>>> =
        get<Any>(accessToken, FavoriteTracksUrlCallable(userId, countryCode, limit, offset), FavoritesResponseParser(this))
            .then(TidalFavoriteTracksMapper.INSTANCE)

    /**
     * FolderPlaylistsUrl takes the folder name first and the path second, the reverse of this
     * method's parameter order.
     */
    fun fetchFolderPlaylistsRequest(accessToken: String?, folderPath: String, folder: String, countryCode: String, limit: Int, offset: Int): Single<Pair<Int, List<TidalItem>>> =
        get<Any>(accessToken, FolderPlaylistsUrl(folder, folderPath, countryCode, limit, offset), FolderPlaylistsParser(this))
            .then(TidalFolderPlaylistsMapper.INSTANCE)

    fun fetchUserPlaylistsRequest(accessToken: String?, userId: Int, countryCode: String, limit: Int, offset: Int): Single<List<TidalLibraryItemModel>> =
        get<Any>(accessToken, PlaylistsUrlCallable(userId, countryCode, limit, offset), PlaylistsParser(this))
            .then(PlaylistsMapper.INSTANCE)

    fun fetchExploreCategoryRequest(section: ExploreSection, accessToken: String?, countryCode: String): Single<List<TidalLibraryItemModel>> =
        get<Any>(accessToken, CategoryUrlCallable(section, countryCode), TrackListParser(this))
            .then(CategoryFeaturedMapper(section, this))

    /**
     * There is no second mapper: the parser's output is emitted as the list of ids.
     */
    fun fetchFavoriteIdsRequest(accessToken: String?, userId: Int): Single<List<String>> =
        get(accessToken, UserFavoriteIdsUrl(userId), FavoriteIdsParser(this))

    /**
     * The URL Callable runs on subscription, and the track id goes as the form field trackIds, so
     * for example 42 is sent as "42". The response body is closed on success without being read,
     * since only completion is reported.
     */
    fun addToFavoritesRequest2(accessToken: String?, userId: Int, countryCode: String, trackId: Long): Completable =
        Single.fromCallable(FavoriteTracksUrl(userId, countryCode))
            .flatMap { djApiFactory.getSessionInfo().post(it, authorization(accessToken), mapOf("trackIds" to trackId.toString())) }
            .doOnSuccess { it.close() }
            .ignoreElement()

    /**
     * Same shape as the add request, but an HTTP DELETE to a URL holding both the user and the
     * track id, with no body.
     */
    fun removeFromFavoritesRequest2(accessToken: String?, userId: Int, trackId: Long): Completable =
        Single.fromCallable(FavoriteTrackUrlCallable(userId, trackId))
            .flatMap { djApiFactory.getSessionInfo().delete(it, authorization(accessToken)) }
            .doOnSuccess { it.close() }
            .ignoreElement()

    /**
     * Posts grant_type refresh_token with the refresh token and client id to the same token
     * endpoint authorize uses. The Gson-parsed TidalRefreshTokenResponse goes to store, whose
     * result is cast to String and becomes the token the retry uses; a non-String result fails the
     * Single with a ClassCastException.
     */
    private fun refreshAccessToken(refreshToken: String, store: Function<TidalRefreshTokenResponse, Any>): Single<String> =
        djApiFactory.getSessionInfo().post(
            TOKEN_URL,
            emptyMap(),
            mapOf(
                "grant_type" to "refresh_token",
                "refresh_token" to refreshToken,
                "client_id" to djApiFactory.streamingClientId
            )
        )
            .map { gson.fromJson(it.string(), TidalRefreshTokenResponse::class.java) }
            .map { store.apply(it) as String }

    /**
     * Only a SessionInfo.HttpError with code 401 triggers the refresh. Any other error, such as an
     * HttpError with code 500 or a network failure, is passed on unchanged.
     */
    private fun <T> Single<T>.refreshOnExpiry(
        refreshToken: String,
        store: Function<TidalRefreshTokenResponse, Any>,
        retry: Function<String, Any>
    ): Single<T> = onErrorResumeNext { error: Throwable ->
        if (error is SessionInfo.HttpError && error.code == 401) {
            // retry gets the new token and must return a Single of the same T; castSingle does not
            // check this, so a wrong type shows up only downstream.
            refreshAccessToken(refreshToken, store).flatMap { castSingle<T>(retry.apply(it)) }
        } else {
            Single.error(error)
        }
    }

    /**
     * Completable twin of the Single version with the same 401 rule, used by the favorites add and
     * remove calls.
     */
    private fun Completable.refreshOnExpiry(
        refreshToken: String,
        store: Function<TidalRefreshTokenResponse, Any>,
        retry: Function<String, Any>
    ): Completable = onErrorResumeNext { error: Throwable ->
        if (error is SessionInfo.HttpError && error.code == 401) {
            refreshAccessToken(refreshToken, store).flatMapCompletable { retry.apply(it) as Completable }
        } else {
            Completable.error(error)
        }
    }

    // Fetches the URL that url gives with the access token, and parses the body with parse.
    private fun <T> get(accessToken: String?, url: Callable<*>, parse: Function<*, *>): Single<T> =
        Single.fromCallable(url)
            .flatMap { djApiFactory.getSessionInfo().request(it as String, authorization(accessToken)) }
            .then(parse)

    /**
     * Builds the single Authorization header as Bearer followed by the token. It goes with every
     * catalogue request, but not with the token endpoint posts, which send an empty header map.
     */
    private fun authorization(accessToken: String?): Map<String, String> =
        mapOf("Authorization" to "Bearer $accessToken")

    /**
     * Maps through a Function of unknown types by casting both the Single and the Function. The
     * checks are suppressed, so a type mismatch surfaces as a ClassCastException where the value
     * is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Single<*>.then(step: Function<*, *>): Single<T> =
        (this as Single<Any?>).map { (step as Function<Any?, Any>).apply(it) } as Single<T>

    @Suppress("UNCHECKED_CAST")
    private fun <T> castSingle(single: Any): Single<T> = single as Single<T>

    /**
     * TOKEN_URL serves both the code exchange and the refresh, and REDIRECT_URI must stay equal in
     * createLoginUrl and authorize.
     */
    companion object {
        private const val LOGIN_URL = "https://login.tidal.com/authorize"
        private const val TOKEN_URL = "https://auth.tidal.com/v1/oauth2/token"
        private const val REDIRECT_URI = "djmixer://tidal-login"
    }
}

/** Stores the refreshed access token in the session and gives it back. */
fun TidalRefreshTokenResponse.storeAccessToken(session: TidalSession): String {
    // Saves before returning, so whatever receives the token finds the session already holding it.
    session.saveAccessToken(accessToken)
    return accessToken
}
