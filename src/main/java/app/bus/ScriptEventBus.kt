/*
 * Exposes a lazily evaluated script and hands out one shared flow per placement name, creating
 * each on first request.
 */
package app.bus

import app.jsengine.JsEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class ScriptEventBus<T>(
    script: String,
    val factoryMethod: (String, String) -> Event,
    jsEngine: JsEngine,
    private val scope: CoroutineScope
) : CoroutineScope by scope {
    private val scriptSource: String by lazy {
        // Runs once, blocking the first reader of script; a non-String result makes the cast
        // throw.
        jsEngine.evaluateBlocking(script) as String
    }
    private val placementFlows = mutableMapOf<String, MutableSharedFlow<T>>()

    val script: String get() = scriptSource

    fun getFlow(placementName: String): SharedFlow<T> {
        return placementFlows.getOrPut(placementName) { MutableSharedFlow() }
    }
}
