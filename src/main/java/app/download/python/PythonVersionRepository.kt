/*
 * Reads and writes the recorded Python library version; the getter may return null.
 */
package app.download.python

interface PythonVersionRepository {
    fun getPythonLibVersion(): String?
    fun setPythonLibVersion(pythonLibVersion: String)
}
