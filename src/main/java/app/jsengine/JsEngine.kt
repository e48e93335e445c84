/*
 * A closeable script engine contract: load shared code, set globals, evaluate scripts blocking or
 * suspending, and add or remove error listeners.
 */
package app.jsengine

import java.io.Closeable

interface JsEngine : Closeable {
    suspend fun loadSharedJs(jsContents: String): Boolean

    fun evaluateBlocking(script: String): Any?

    fun addErrorListener(errorListener: ErrorListener2)

    fun isReady(): Boolean

    fun setGlobal(obj: Any, name: String)

    suspend fun evaluate(jsScript: String)

    fun removeErrorListener(errorListener: ErrorListener2)

    suspend fun evaluateForResponse(js: String): Any?
}
