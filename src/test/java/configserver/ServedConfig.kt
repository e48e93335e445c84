package configserver

import android.app.Application
import app.config.helper.PromoManager
import app.config.manager.ConfigManager
import app.config.network.ConfigServerSetting
import android.os.Looper
import com.dradario.custompromos.ConfigResponse
import io.reactivex.Completable
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.Closeable
import java.io.File

/**
 * For the tests of jobs that read the remote config: the bundled config, changed by [edit] (its features) and
 * [editConfig] (the whole config: campaigns, placements), served by
 * LocalConfigServer through the app.config.server setting, and the PromoManager that loads it (built as
 * RemoteConfigServerTest builds it), once it has loaded the served config.
 */
class ServedConfig(editConfig: (config: JSONObject) -> Unit = {}, edit: (features: JSONObject) -> Unit) : Closeable {
    private val file = File.createTempFile("promos", ".json")
    val server: LocalConfigServer
    val promoManager: PromoManager

    init {
        val bundled = listOf("src/main/assets/data/promos.json", "../src/main/assets/data/promos.json").map(::File).first { it.exists() }
        val config = JSONObject(bundled.readText())
        edit(config.getJSONObject("features"))
        editConfig(config)
        file.writeText(config.toString())
        server = LocalConfigServer.serving(file)
        System.setProperty(ConfigServerSetting.PROPERTY, server.url())
        val application: Application = RuntimeEnvironment.getApplication()
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
        val configManager = ConfigManager(
            context = application, configUrl = "https://config.example/applications/APP_ID/config",
            analyticsSender = { _, _ -> }, billingController = { false }, lanviTec = { _, _, _ -> },
            isDebug = true, type = null
        )
        promoManager = PromoManager(configManager, Completable.complete())
        // The bundled config comes first; the jobs read the served one once it has come.
        val sources = mutableListOf<ConfigResponse.Source>()
        val subscription = configManager.modulesPipe.outputSubject.subscribe { if (!it.hasError()) sources.add(it.config.source) }
        val deadline = System.currentTimeMillis() + 20_000
        while (ConfigResponse.Source.NETWORK !in sources) {
            check(System.currentTimeMillis() < deadline) { "no served config after ${server.requests}; sources $sources" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        subscription.dispose()
    }

    override fun close() {
        System.clearProperty(ConfigServerSetting.PROPERTY)
        server.close()
        file.delete()
    }
}
