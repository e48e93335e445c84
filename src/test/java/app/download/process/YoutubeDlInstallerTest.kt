/*
 * Tests that the installer unpacks a zip fetched from an address into its own directory, skips
 * unpacking when given the same address again, and replaces the contents for a new address.
 */
package app.download.process

import android.app.Application
import app.download.VersionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YoutubeDlInstallerTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Writes a zip holding one entry, youtube_dl/__init__.py, with the given text, and returns its
     * file: URL.
     */
    private fun zip(text: String): String {
        val file = File.createTempFile("lib", ".zip", context.cacheDir)
        ZipOutputStream(file.outputStream()).use {
            it.putNextEntry(ZipEntry("youtube_dl/__init__.py"))
            it.write(text.toByteArray())
        }
        return file.toURI().toURL().toString()
    }

    @Test
    fun unpacksTheLibraryOnceForEachAddressAndReplacesItForANewOne() {
        val installer = YoutubeDlInstaller(context, VersionStore(context))
        val first = zip("one")
        installer.installFromUrl(first)
        val script = File(installer.getYoutubeDlDir(), "youtube_dl/__init__.py")
        assertEquals("one", script.readText())
        assertEquals(File(installer.getYoutubeDlDir(), "__main__.py").absolutePath, installer.mainScriptPath)

        // Marks the unpacked script so that unpacking it again would show: the same address must
        // leave "kept".
        script.writeText("kept")
        installer.installFromUrl(first)
        assertEquals("kept", script.readText())

        installer.installFromUrl(zip("two"))
        assertEquals("two", script.readText())
        // The zips made here start with "lib", so only installer leftovers could match.
        assertFalse(context.cacheDir.listFiles()!!.any { it.name.startsWith("youtube_dl") })
    }
}
