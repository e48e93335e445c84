/*
 * Keeps the youtube-dl scripts under the no-backup directory and reinstalls them only when the
 * folder is missing or the recorded version differs from the one asked for. The recorded version
 * is the library URL itself.
 */
package app.download.process

import android.content.Context
import com.facebook.login.t_2
import java.io.File
import java.io.IOException
import java.net.URL

class YoutubeDlInstaller(private val context: Context, private val versionRepository: YoutubeDlVersionRepository) {
    private val youtubeDlDirLazy: Lazy<File> = lazy { File(context.noBackupFilesDir, "youtubedl-android/youtube-dl") }

    fun getYoutubeDlDir(): File {
        return youtubeDlDirLazy.value
    }

    /**
     * Resolves to youtubedl-android/youtube-dl/__main__.py inside the no-backup directory.
     */
    val mainScriptPathLazy: Lazy<String> = lazy { File(getYoutubeDlDir(), "__main__.py").absolutePath }
    val mainScriptPath: String get() = mainScriptPathLazy.value

    @Throws(IOException::class)
    fun installFromUrl(libUrl: String) {
        if (getYoutubeDlDir().exists() && versionRepository.getYoutubeDlVersion() == libUrl) {
            return
        }
        val file = File.createTempFile("youtube_dl", "zip", context.cacheDir)
        try {
            r.b.a.b.b.copyURLToFile(URL(libUrl), file, 5000, 10000)
            try {
                // Any failure here removes the folder and rethrows, and the version is recorded
                // only after the steps before it succeed, so the next call installs again.
                r.b.a.b.b.deleteDirectory(getYoutubeDlDir())
                getYoutubeDlDir().mkdirs()
                t_2.J0(file, getYoutubeDlDir())
                versionRepository.setYoutubeDlVersion(libUrl)
            } catch (e: Throwable) {
                r.b.a.b.b.deleteQuietly(getYoutubeDlDir())
                throw e
            }
        } finally {
            // Runs whether or not the install worked.
            file.delete()
        }
    }

    /**
     * Installs the youtube-dl of this url unless it is the one installed.
     */
    @Throws(IOException::class)
    fun update(libUrl: String) = installFromUrl(libUrl)
}
