/*
 * Fetches the app's config over HTTP, falling back to a cached copy and then a bundled asset. When
 * offline, load goes straight to fallbackToCachedConfig. Otherwise it builds a JSON POST with
 * user, device and app details and an optional If-None-Match ETag, sends it through a fresh OkHttp
 * client, and ConfigResultMapper turns a 2xx reply into a NETWORK-sourced ConfigResponse. Any
 * error, non-2xx code or failed response leads to fallbackToCachedConfig, which tries the object
 * cache, then the asset file, and calls onFailure only if that result also reports failure.
 */
package app.config.network

import a0.b.j.j1
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import app.analytics.config.ConfigEventTracker
import app.config.ConfigDependencies
import app.config.ConfigLoadListener
import app.config.ConfigLoader
import app.config.etag.EtagStorage
import app.config.loader.rx.ConfigHttpResult
import app.config.loader.rx.ConfigRequestCallable
import device.DeviceInfoProvider
import app.logging.Logger2
import app.promo.loader.ObjectCache
import com.dradario.custompromos.config.entities.data.ConfigRequestEntity
import com.dradario.custompromos.ConfigResponse
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class RemoteConfigLoader(
    private val context: Context,
    private val jsonParser: a0.b.k.a_2,
    private val deviceInfoResolver: DeviceInfoProvider,
    private val configAssetFilePath: String,
    private val cacheMaxAge: Long,
    private val cache: ObjectCache,
    private val etagStore: EtagStorage,
    private val logger: Logger2,
    private val url: String,
    private val configRequestDataProvider: ConfigDependencies,
    private val configAnalyticsSender: ConfigEventTracker

) : ConfigLoader() {

    /**
     * The value returned by subscribe at the end of load is not kept, which is what this lint
     * suppression covers.
     */
    @SuppressLint("CheckResult")
    override fun load(
        url: String,
        timeoutSeconds: Long,
        listener: ConfigLoadListener
    ) {
        configAnalyticsSender.analyticsSender.sendEvent("config_download_started", emptyMap())
        // When offline, no request is built: the listener is answered from the fallback first, the
        // completed event then carries the reason, and the return skips the network path.
        if (!isNetworkAvailable2()) {
            logDebug("No network connection. Trying to use cached or default config response")
            fallbackToCachedConfig(listener)


            configAnalyticsSender.analyticsSender.sendEvent(
                "config_download_completed",
                configAnalyticsSender.buildResultParams("network is not available")
            )
            return
        }

        // Request building sits in a Callable, so the user, device and app lookups run when the
        // chain below calls it rather than at this point in load.
        val requestCallable: Callable<Request> = object : Callable<Request> {

            override fun call(): Request {

                val userId = configRequestDataProvider.userInfoResolver.getUserId()
                val osVersion = configRequestDataProvider.deviceInfoResolver.getOsVersion()
                val language = configRequestDataProvider.deviceInfoResolver.getLanguage()
                val country = configRequestDataProvider.deviceInfoResolver.getCountry()
                val platform =
                    configRequestDataProvider.deviceInfoResolver.getDeviceType().name.toLowerCase(
                        Locale.US
                    )
                val deviceModel = configRequestDataProvider.deviceInfoResolver.getModel()

                val appVersionName = configRequestDataProvider.appInfoResolver.getCurrentVersionName()
                val apkName = context.packageName

                // Map<String, String> serializer for the user properties
                x.a.b0.b.a_2.F1(String.Companion)
                val keySerializer = j1.b
                x.a.b0.b.a_2.F1(String.Companion)
                val valueSerializer = j1.b
                val propertiesSerializer = x.a.b0.b.a_2.p(keySerializer, valueSerializer)
                // User properties are encoded to a JSON element with the dependencies' parser and
                // sent as the entity's last field.
                val properties = configRequestDataProvider.jsonParser.encodeToJsonElement(
                    propertiesSerializer,
                    configRequestDataProvider.userPropertiesProvider.getParams()
                )

                val configRequest = ConfigRequestEntity(
                    "android",
                    userId,
                    osVersion,
                    appVersionName,
                    apkName,
                    language, country, platform, deviceModel, properties
                )
                // The body uses this loader's own parser, and its toString yields the same JSON
                // that writeTo sends, so the debug line below logs the exact payload.
                val requestBody = ConfigRequestBody(jsonParser, configRequest)

                val builder = Request.Builder()
                    .url(url)
                    .post(requestBody)
                logDebug("Making POST request to $url")
                logDebug("With request body: $requestBody")

                val language1 = deviceInfoResolver.getLanguage()
                // A missing flag reads as true, so If-None-Match is added only when the flag is
                // stored as false and an ETag exists for the current language; with the flag
                // absent, nothing is added even if a tag is stored.
                val resetEtag = etagStore.preferences().getBoolean("RESET_ETAG_KEY", true)
                var hasEtag = false
                if (!resetEtag) {
                    hasEtag = etagStore.preferences().getString(EtagStorage.etagKey(language1), null) != null
                }
                if (hasEtag) {
                    val eTag = etagStore.preferences().getString(EtagStorage.etagKey(language1), null)
                    logDebug("added ETag to request : $eTag")
                    builder.addHeader("If-None-Match", eTag)
                }

                return builder.build()
            }

        }


        // Each request gets a new client whose connect, read and write timeouts all equal
        // timeoutSeconds; the user agent is the http.agent system property, or empty when unset,
        // followed by id and version.
        val clientCallable = x.a.d0.m<Request, x.a.e0.e.e.i<ConfigHttpResult>> { request ->
            val userAgent = System.getProperty("http.agent") ?: ""
            val customHeader = "$userAgent/$id/$version"
            val okHttpClient: OkHttpClient = OkHttpClient().newBuilder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(UserAgentInterceptor(customHeader))
                .addInterceptor(ConfigServerSetting)
                .build()

            x.a.e0.e.e.i(ConfigRequestCallable(request, okHttpClient))
        }

        // flatMapObservable hands the built Request to clientCallable, firstElement keeps only the
        // first result, and ConfigResultMapper turns it into a ConfigResponse or throws;
        // subscribeOn and observeOn choose where this work and the callbacks below run.
        x.a.e0.e.f.k(requestCallable)
            .flatMapObservable(clientCallable)
            .firstElement()
            .map(ConfigResultMapper)
            .subscribeOn(x.a.h0.a_2.io())
            .observeOn(x.a.b0.c.a_2.mainThread())
            .subscribe(
                x.a.e0.e.c.b(
                    x.a.d0.f<ConfigResponse> { response ->
                        configAnalyticsSender.sendConfigDownloadResult(null)
                        if (response.isFailure()) {
                            logger.verbose("OkHttpConfigLoader", "Remote config has error. Trying to use cached or default config.")
                            fallbackToCachedConfig(listener)
                        } else {
                            logDebug("Remote config received. Json: ${response.json}")
                            listener.onSuccess(response)
                        }
                    },
                    x.a.d0.f<Throwable> {
                        // Exceptions from building or sending the request, and the mapper's
                        // non-2xx exception, land here; their message is reported before the cache
                        // and asset fallback runs.
                        logger.logException("OkHttpConfigLoader", it)
                        configAnalyticsSender.sendConfigDownloadResult("errorMessage: ${it.message}")
                        fallbackToCachedConfig(listener)
                    },
                    x.a.e0.b.a_2.EMPTY_ACTION
                )
            )
    }

    private fun logDebug(message: String) {
        logger.verbose("OkHttpConfigLoader", message)
    }

    private fun fallbackToCachedConfig(listener: ConfigLoadListener) {
        // getCachedConfig already falls through to the asset, so onFailure means both the cache
        // and the asset gave a failed response.
        val cachedConfig = getCachedConfig()
        if (cachedConfig.isFailure()) {
            logger.verbose("OkHttpConfigLoader", "Cached or default config has error")
            listener.onFailure()
        } else {
            logDebug("Cached or default config received. Json: ${cachedConfig.json}")
            listener.onSuccess(cachedConfig)
        }
    }

    override fun getCachedConfig(): ConfigResponse {

        val cachedResponse: ConfigResponse? =
            cache.get(configAssetFilePath, ConfigResponse::class.java)

        // A cached entry is reused only if present and not failed, rebuilt with Source.CACHE and a
        // null last argument; otherwise getRemoteConfig runs, which reads the bundled asset
        // despite its name.
        return if (cachedResponse != null && !cachedResponse.isFailure()) {
            logger.verbose("OkHttpConfigLoader", "Getting config from cache")
            ConfigResponse(
                ConfigResponse.Source.CACHE,
                cachedResponse.providers,
                cachedResponse.json,
                null
            )
        } else {
            logger.verbose("OkHttpConfigLoader", "Cached config not found, getting default config")
            getRemoteConfig()
        }
    }

    /**
     * Reads the asset at configAssetFilePath as UTF-8 and parses it with Source.DEFAULT and no
     * headers.
     */
    override fun getRemoteConfig(): ConfigResponse {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(
                InputStreamReader(
                    context.assets.open(configAssetFilePath),
                    "UTF-8"
                )
            )

            // do reading, usually loop until end of file reading
            val sb = StringBuilder()
            var mLine = reader.readLine()
            // Every line, including the last, gets a trailing newline: an asset holding lines "a"
            // and "b" becomes "a\nb\n".
            while (mLine != null) {
                sb.append(mLine)
                sb.append('\n')
                mLine = reader.readLine()
            }

            return ConfigResponse.fromJson(
                ConfigResponse.Source.DEFAULT,
                Collections.emptyMap(),
                sb.toString()
            )
        } catch (e: IOException) {
            // On a read error an empty string is parsed instead, so callers still get a
            // DEFAULT-sourced response and fromJson decides whether it counts as failure.
            return ConfigResponse.fromJson(
                ConfigResponse.Source.DEFAULT,
                Collections.emptyMap(),
                ""
            )
        } finally {
            try {
                // If open threw, reader is still null, so the !! throws and the empty catch
                // swallows that along with any close error.
                reader!!.close()
            } catch (ignore: Exception) {
            }
        }
    }

    private fun isNetworkAvailable2(): Boolean = with(context) {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network counts as offline.
        connectivityManager.activeNetworkInfo?.isConnected == true
    }

    override fun getTimestamp(): Long = cacheMaxAge

    override fun getSourceName(): String {
        return url
    }

    object ConfigResultMapper : io.reactivex.functions.Function<ConfigHttpResult, ConfigResponse> {
        override fun apply(loaderResult: ConfigHttpResult): ConfigResponse {
            // Only codes from 200 to 299 pass; a 304 reply to an If-None-Match request, for
            // example, throws here, and the error callback in load turns that into the cache and
            // asset fallback.
            if (loaderResult.code !in 200..299) {
                throw IllegalStateException("Failed to load remote config. Error code: ${loaderResult.code}")
            }

            return ConfigResponse.fromJson(
                ConfigResponse.Source.NETWORK,
                loaderResult.headers,
                loaderResult.body
            )
        }
    }

}
