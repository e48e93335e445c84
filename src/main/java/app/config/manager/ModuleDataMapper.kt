/*
 * Turns the result of a module run into a ConfigLoadResult. It also sends
 * "config_parsing_completed" through the manager's tracker, adding the lowercased source only on
 * success.
 */
package app.config.manager

import com.dradario.custompromos.ConfigResponse

import io.reactivex.functions.Function

import java.util.Locale

import app.config.ConfigLoadResult
import app.modules.pipe.ModuleData

class ModuleDataMapper(private val manager: ConfigManager) : Function<ModuleData<*>, ConfigLoadResult> {

    override fun apply(moduleData: ModuleData<*>): ConfigLoadResult {
        val success = !moduleData.hasError()
        val source: ConfigResponse.Source?
        val error: String?
        if (success) {
            source = moduleData.config.source
            error = null
        } else {
            source = null
            // A failure with no message is reported as "undefined".
            error = moduleData.error?.message ?: "undefined"
        }

        val tracker = manager.analyticsLogger
        val params = tracker.buildResultParams(error)
        if (source != null) {
            // Locale.US keeps the name independent of the device locale, so CACHE always becomes
            // "cache".
            val sourceName = source.name.toLowerCase(Locale.US)
            params["source"] = sourceName
        }

        tracker.analyticsSender.sendEvent("config_parsing_completed", params)
        return ConfigLoadResult(success, moduleData.config.source)
    }
}
