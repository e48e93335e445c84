/*
 * Prepares the bundled Python runtime once per instance. It locates the native python.bin and
 * python.zip libraries, rebuilds the ptn folder from the archive through t_2.J0 when needed, and
 * fills binPath and environment.
 */
package app.download.python

import android.content.Context
import com.facebook.login.t_2
import dalvik.system.BaseDexClassLoader
import java.io.File

class PythonInstaller(private val context: Context, private val versionRepository: PythonVersionRepository) {
    var installed = false
    var binPath: String? = null
    /**
     * Null until ensureInstalled completes.
     */
    var environment: Map<String, String>? = null

    /**
     * Synchronized so concurrent callers prepare only once; installed is set last, so a thrown
     * failure leaves it false and the next call retries.
     */
    @Synchronized
    fun ensureInstalled() {
        if (installed) {
            return
        }
        val oldPythonDir = File(context.noBackupFilesDir, "youtubedl-android/python")
        if (oldPythonDir.exists()) {
            oldPythonDir.delete()
        }
        val binaryPath = (context.classLoader as BaseDexClassLoader).findLibrary("python.bin")
        binPath = File(binaryPath).absolutePath
        val libraryPath = (context.classLoader as BaseDexClassLoader).findLibrary("python.zip")
        val zipSource = File(libraryPath)
        val zipDirectory = File(context.noBackupFilesDir, "ptn")
        // The size of the bundled archive serves as its version
        val zipSourceSize = zipSource.length().toString()
        if (!zipDirectory.exists() || versionRepository.getPythonLibVersion() != zipSourceSize) {
            r.b.a.b.b.deleteQuietly(zipDirectory)
            zipDirectory.mkdirs()
            try {
                t_2.J0(zipSource, zipDirectory)
                versionRepository.setPythonLibVersion(zipSourceSize)
            } catch (e: Exception) {
                r.b.a.b.b.deleteQuietly(zipDirectory)
                throw e
            }
        }
        environment = mapOf(
            "LD_LIBRARY_PATH" to zipDirectory.absolutePath + "/usr/lib",
            "SSL_CERT_FILE" to zipDirectory.absolutePath + "/usr/etc/tls/cert.pem",
            "PYTHONHOME" to zipDirectory.absolutePath + "/usr"
        )
        installed = true
    }

}
