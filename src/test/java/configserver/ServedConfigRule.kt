package configserver

import java.io.File
import org.json.JSONObject
import org.junit.rules.ExternalResource

/** A test's rule: the bundled config, changed by [edit], served through the app.config.server setting while it runs. */
class ServedConfigRule(private val edit: (config: JSONObject) -> Unit) : ExternalResource() {

    private val file = File.createTempFile("promos", ".json")
    lateinit var server: LocalConfigServer

    override fun before() {
        server = ServedStart.serveBundledConfig(file, edit)
    }

    override fun after() {
        ServedStart.stopServingConfig(server)
        file.delete()
    }

    companion object {
        /** The bundled config served with the feature [key] set to [value] (a JSON object). */
        fun feature(key: String, value: String) = ServedConfigRule { it.getJSONObject("features").put(key, JSONObject(value)) }
    }
}
