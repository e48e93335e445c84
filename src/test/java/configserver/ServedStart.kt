package configserver

import app.config.network.ConfigServerSetting
import app.consent.model.GdprEnvironment
import app.id.IdContentProvider
import consentserver.LocalConsentServer
import java.io.File
import org.json.JSONObject
import org.robolectric.Robolectric

/**
 * The start-up settings that the tests of the started app share: the bundled config, changed by the test and served
 * by LocalConfigServer through the app.config.server setting; the consent server's setting; the id provider.
 */
object ServedStart {

    /** The bundled config, changed by [edit], written to [file] and served through the app.config.server setting. */
    fun serveBundledConfig(file: File, edit: (config: JSONObject) -> Unit): LocalConfigServer {
        val bundled = listOf("src/main/assets/data/promos.json", "../src/main/assets/data/promos.json").map(::File).first { it.exists() }
        val config = JSONObject(bundled.readText())
        edit(config)
        file.writeText(config.toString())
        val server = LocalConfigServer.serving(file)
        System.setProperty(ConfigServerSetting.PROPERTY, server.url())
        return server
    }

    /** Clears the app.config.server setting and closes [server]. */
    fun stopServingConfig(server: LocalConfigServer) {
        System.clearProperty(ConfigServerSetting.PROPERTY)
        server.close()
    }

    /** The consent server's setting, pointed at [consentServer], and the id provider, created. */
    fun useConsentServerAndIdProvider(consentServer: LocalConsentServer) {
        System.setProperty(GdprEnvironment.SERVER_PROPERTY, consentServer.url())
        createIdProvider()
    }

    /** Clears the consent server's setting and closes [consentServer]. */
    fun stopConsentServer(consentServer: LocalConsentServer) {
        System.clearProperty(GdprEnvironment.SERVER_PROPERTY)
        consentServer.close()
    }

    fun createIdProvider() {
        Robolectric.buildContentProvider(IdContentProvider::class.java).create("com.dradario.id.provider.dj.mixer.music.pro.sound.effects")
    }
}
