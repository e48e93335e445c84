package app.config

import android.app.Application
import android.os.Looper
import app.config.helper.PromoManager
import app.config.manager.ConfigManager
import app.annotations.FieldKey
import app.config.network.ConfigServerSetting
import app.json.JsonFeatureProvider
import app.json.fields.FieldReader
import app.logging.Logger2
import app.lifecycle.service.ServiceLocator
import app.promo.activity.FeaturesModule
import com.dradario.custompromos.ConfigResponse
import com.dradario.djit.promobase.data.model.QuizConfigFeature
import configserver.LocalConfigServer
import io.reactivex.Completable
import org.json.JSONObject
import org.junit.After
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The remote config job: the loader fetches the config from the config server (the stand-in on
 * 127.0.0.1, reached through the app.config.server setting), ConfigManager exposes its features,
 * and a later load that the server answers 304 (the ETag saved from the first answer) is served
 * from the cached copy. A feature's array of floats is read as the features module reads a feature.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigServerTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    // The bundled config (the app's assets are not in the resources that Robolectric loads, so it is read from the tree).
    private val server = LocalConfigServer.serving(
        listOf("src/main/assets/data/promos.json", "../src/main/assets/data/promos.json").map(::File).first { it.exists() }
    )
    private val sentEvents = mutableListOf<String>()

    @After
    fun tearDown() {
        System.clearProperty(ConfigServerSetting.PROPERTY)
        server.close()
    }

    @Test
    fun loaderFetchesTheConfigFromTheServerAndTheManagerExposesItsFeatures() {
        System.setProperty(ConfigServerSetting.PROPERTY, server.url())
        // The config request names the app's version, which the test manifest does not give.
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
        val configManager = ConfigManager(
            context = application,
            configUrl = "https://config.example/applications/APP_ID/config",
            analyticsSender = { name, _ -> sentEvents.add(name) },
            billingController = { false },
            lanviTec = { _, _, _ -> },
            isDebug = true,
            type = null
        )
        // isDebug: the promo manager launches the config load at once, as the app's first activity would.
        PromoManager(configManager, Completable.complete())

        val first = awaitConfig(configManager, 1)
        assertEquals(ConfigResponse.Source.NETWORK, first)
        assertEquals(listOf("POST /applications/APP_ID/config 200"), server.requests)
        val features = configManager.getModuleOutput(FeaturesModule::class.java) as ServiceLocator
        val quiz = features.findService("quiz", QuizConfigFeature::class.java)
        assertEquals(true, quiz.enable)

        // The second load sends the saved ETag; the server answers 304 and the cached config is used.
        configManager.loader.load(configManager.loader.sourceName, configManager.loader.timestamp, configManager)
        val second = awaitConfig(configManager, 2)
        assertEquals("POST /applications/APP_ID/config 304", server.requests[1])
        assertEquals(ConfigResponse.Source.CACHE, second)
        assertFalse(sentEvents.isEmpty())
    }

    /** A feature with an array of floats. */
    class TempoStepsFeature {
        @FieldKey("steps")
        var steps: Array<Float>? = null
    }

    @Test
    fun aFeaturesArrayOfFloatsIsRead() {
        val logger = object : Logger2 {
            override fun verbose(tag: String, message: String) {}
            override fun debug(tag: String, message: String) {}
            override fun error(tag: String, message: String) {}
            override fun logException(tag: String, throwable: Throwable) {}
            override fun warn(tag: String, message: String) {}
        }
        // As FeaturesModule makes the features of a config: its "features" object and the registry's parsers.
        val features = JsonFeatureProvider(JSONObject("{\"tempo\": {\"steps\": [0.5, 1, 1.25]}}"), HashMap<Class<*>, FieldReader<*>>(), logger)
        val tempo = features.findService("tempo", TempoStepsFeature::class.java)
        assertEquals(listOf(0.5f, 1f, 1.25f), tempo.steps!!.toList())
    }

    /** Runs the main looper until the modules pipe has put out its [count]th config, and gives its source. */
    private fun awaitConfig(configManager: ConfigManager, count: Int): ConfigResponse.Source {
        val sources = mutableListOf<ConfigResponse.Source>()
        val subscription = configManager.modulesPipe.outputSubject.subscribe { data ->
            if (!data.hasError()) sources.add(data.config.source)
        }
        val deadline = System.currentTimeMillis() + 20_000
        while (server.requests.size < count || sources.isEmpty() || (count > 1 && sources.last() == ConfigResponse.Source.NETWORK)) {
            check(System.currentTimeMillis() < deadline) { "no config after ${server.requests}; sources $sources" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        subscription.dispose()
        return sources.last()
    }
}
