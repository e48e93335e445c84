package app.api

import app.network.SessionInfo
import app.tidal.remote.TidalServerSetting
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's HTTP clients. [streamingClientId] is the streaming catalogue's OAuth client id, from
 * the app's configuration; without it the catalogue refuses to sign in.
 */
class DjApiFactory(
    val streamingClientId: String,
    private val client: OkHttpClient = OkHttpClient(),
    val config: DjApiConfig = DjApiConfig()
) {

    private val session by lazy { SessionInfo(client.newBuilder().addInterceptor(TidalServerSetting).build()) }

    fun getSessionInfo(): SessionInfo = session

    /**
     * The DJ tracks catalogue's API at the configured base URL.
     */
    fun service(): DjApi = Retrofit.Builder()
        .baseUrl(config.baseUrl().let { if (it.endsWith("/")) it else "$it/" })
        .client(client.newBuilder().addInterceptor(DjApiServerSetting.forBase(config.baseUrl())).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(DjApi::class.java)

    fun createApi(): DjApi = service()

    /**
     * The HTTP session of the streaming catalogue's requests, as its request mappers name it.
     */
    fun getApi(): SessionInfo = getSessionInfo()
}
