/*
 * Exposes the app's default shared preferences to the JavaScript engine under the global name
 * HYPRSharedDataController, so scripts can read a value and ask to be told of changes.
 * getSharedValue answers a read with a JSON string, and monitorSharedValue records which script
 * object to notify for a key. When a preference changes, onSharedPreferenceChanged looks up that
 * key's listener and evaluates a call to its onValueChanged method. The listener map is shared
 * state: each key holds one listener, and a later call for the same key replaces the earlier one.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.preference.PreferenceManager
import app.jsengine.JsEngine
import app.jsengine.QuickJsEngine
import com.hyprmx.android.sdk.annotation.RetainMethodSignature
import com.hyprmx.android.sdk.assert_.ThreadAssert
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.json.JSONObject

internal class PreferencesController(
    appContext: Context,
    private val jsEngine: JsEngine,
    scope: CoroutineScope,
    private val assert: ThreadAssert
) : LocalStorageBridge, SharedPreferences.OnSharedPreferenceChangeListener,
    CoroutineScope by (scope + CoroutineName("PreferencesController")) {

    /**
     * Maps a preference key to the JavaScript expression that is called when that key changes.
     */
    val listeners: MutableMap<String, String> = HashMap()

    /**
     * Opened lazily on first access. On API 24 and above it opens the default preferences file by
     * name in MODE_PRIVATE, and on older versions it uses getDefaultSharedPreferences.
     */
    val preferences: SharedPreferences by lazy {
        if (Build.VERSION.SDK_INT >= 24) {
            appContext.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(appContext), Context.MODE_PRIVATE)
        } else {
            PreferenceManager.getDefaultSharedPreferences(appContext)
        }
    }

    /**
     * The cast requires jsEngine to be a QuickJsEngine, otherwise construction throws
     * ClassCastException. The change listener is registered on the Main dispatcher.
     */
    init {
        (jsEngine as QuickJsEngine).setGlobal(this, "HYPRSharedDataController")
        launch(Dispatchers.Main) {
            preferences.registerOnSharedPreferenceChangeListener(this@PreferencesController)
        }
    }

    @RetainMethodSignature //accessed from javascript
    fun getSharedValue(key: String): String {
        // Reads the full map so the stored value's runtime type picks the typed getter below.
        val preferenceMap = preferences.all
        val value = preferenceMap[key]
        val jsonObject = JSONObject()
        // For example, a stored Int 5 gives {"value":5}. A missing key, or a type not listed,
        // falls to null, and JSONObject.put with null removes the entry, so the result is "{}".
        jsonObject.put("value", when (value) {
            is Boolean -> {
                preferences.getBoolean(key, false)
            }
            is String -> {
                preferences.getString(key, "")
            }
            is Int -> {
                preferences.getInt(key, 0)
            }
            is Float -> {
                preferences.getFloat(key, 0f)
            }
            is Long -> {
                preferences.getLong(key, 0L)
            }
            else -> {
                null
            }
        })
        return jsonObject.toString()
    }

    @RetainMethodSignature //accessed from javascript
    fun monitorSharedValue(listener: String, key: String) {
        listeners[key] = listener
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // A change to a key with no registered listener is ignored, as is a null key.
        if (listeners.containsKey(key) && sharedPreferences != null) {
            val value = sharedPreferences.all[key]
            val jsonObject = JSONObject()
            jsonObject.put("key", key)
            jsonObject.put("value", value)
            val jsonString = jsonObject.toString()
            // The evaluation runs in this controller's coroutine scope rather than in the
            // preference callback itself.
            launch {
                // For example, listener "a", key "k" and value true give
                // a.onValueChanged({"key":"k","value":true});
                jsEngine.evaluate("${listeners[key]}.onValueChanged(${jsonString});")
            }
        }
    }
}
