package app.library

import android.content.Context
import app.downloads.storage.ProgressState

/**
 * Keeps the progress in the preferences file of the given name.
 */
class ContextProgressState(context: Context, name: String) : ProgressState {

    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override var progress: Int
        get() = preferences.getInt(KEY_PROGRESS, 0)
        set(value) = preferences.edit().putInt(KEY_PROGRESS, value).apply()

    private companion object {
        const val KEY_PROGRESS = "progress"
    }
}
