/*
 * Gives JS code native timers. The instance registers itself as the engine global HYPRNativeTimer,
 * and each timer is a coroutine that waits, evaluates a JS string, and then removes its own entry.
 * Jobs are kept by id so they can be stopped.
 */
package app.utility

import app.jsengine.JsEngine
import app.jsengine.QuickJsEngine
import com.hyprmx.android.sdk.annotation.RetainMethodSignature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NativeTimerBridge(
    private val jsEngine: JsEngine,
    private val coroutineScope: CoroutineScope
) : Marker {
    /**
     * The cast requires a QuickJsEngine, and any other JsEngine throws here at construction.
     */
    init {
        (jsEngine as QuickJsEngine).setGlobal(this, "HYPRNativeTimer")
    }

    private val timers: MutableMap<String, Job?> = HashMap()

    /**
     * Starts a timer that evaluates [callback] in the JS engine after [delay] milliseconds
     * and keeps its job under [id].
     */
    @RetainMethodSignature
    fun startNativeTimer(id: String, delay: Long, callback: String) {
        val launch = coroutineScope.launch {
            delay(delay)
            jsEngine.evaluate(callback)
            // Two-argument remove only drops the entry if it still maps to this job, so a newer
            // timer under the same id survives.
            timers.remove(id, coroutineContext[Job])
        }

        // Reusing an id replaces the entry but does not cancel the earlier job.
        timers[id] = launch
    }

    @RetainMethodSignature
    fun stopTimer(id: String) {
        val launch = timers[id]
        if (launch != null) {
            launch.cancel()
        }
        timers.remove(id)
    }
}
