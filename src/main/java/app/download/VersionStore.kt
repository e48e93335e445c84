/*
 * Keeps the installed youtube-dl and Python library versions in one private SharedPreferences
 * file, serving both version repositories with a separate key for each.
 */
package app.download

import android.content.Context
import android.content.SharedPreferences
import app.download.process.YoutubeDlVersionRepository
import app.download.python.PythonVersionRepository

class VersionStore(context: Context) : PythonVersionRepository, YoutubeDlVersionRepository {
    private val prefs: SharedPreferences = context.getSharedPreferences("youtubedl-android", Context.MODE_PRIVATE)

    /**
     * Returns null until the matching setter has run, so both installers install when nothing is
     * recorded.
     */
    override fun getYoutubeDlVersion(): String? {
        return this.prefs.getString("youtubeDLVersion", null)
    }

    override fun getPythonLibVersion(): String? {
        return this.prefs.getString("pythonLibVersion", null)
    }

    override fun setPythonLibVersion(pythonLibVersion: String) {
        with(this.prefs.edit()) {
            this.putString("pythonLibVersion", pythonLibVersion)
            // apply() updates the in-memory value at once and writes it to disk in the background.
            this.apply()
        }
    }

    override fun setYoutubeDlVersion(youtubeDlVersion: String) {
        with(this.prefs.edit()) {
            this.putString("youtubeDLVersion", youtubeDlVersion)
            this.apply()
        }
    }
}
