package app.media.art

import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Looper
import app.downloads.storage.TrackFileStore
import com.bumptech.glide.Glide
import com.dradario.djit.App
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/**
 * Album art of a library track: Glide, started with the app's module, loads a track file's path through the
 * app's loader, which reads the picture embedded in the file's ID3 tag.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, shadows = [AlbumArtTest.Id3PictureRetriever::class])
class AlbumArtTest {

    @Test
    fun glideLoadsTheArtEmbeddedInALibraryTrack() {
        val app = RuntimeEnvironment.getApplication() as App
        val library = app.kodein.direct.instance<String, TrackFileStore>(arg = "CynoMexSource")
        val art = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val track = File(library.getDirectoryPath(), "with-art.mp3").apply { parentFile!!.mkdirs() }
        track.writeBytes(id3WithPicture(ByteArrayOutputStream().also { art.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()))

        val future = Glide.with(app).asBitmap().load(track.path).submit()
        val result = Executors.newSingleThreadExecutor().submit<Bitmap> { future.get() }
        while (!result.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val loaded = result.get()
        assertEquals(6 to 4, loaded.width to loaded.height)
        assertEquals(Color.RED, loaded.getPixel(2, 2))
    }

    /** An MP3 file's start: an ID3v2.3 tag with one APIC frame (the front cover) and no audio frames. */
    internal fun id3WithPicture(png: ByteArray): ByteArray {
        val body = byteArrayOf(0) + "image/png".toByteArray() + byteArrayOf(0, 3, 0) + png
        val frame = "APIC".toByteArray() + int32(body.size, 8) + byteArrayOf(0, 0) + body
        return "ID3".toByteArray() + byteArrayOf(3, 0, 0) + int32(frame.size, 7) + frame
    }

    private fun int32(value: Int, bits: Int) = ByteArray(4) { ((value shr (bits * (3 - it))) and ((1 shl bits) - 1)).toByte() }

    /** The platform's metadata reader as far as the art goes: the APIC picture of the file's ID3v2 tag. */
    @Implements(MediaMetadataRetriever::class)
    class Id3PictureRetriever : ShadowMediaMetadataRetriever() {
        private var path: String? = null

        @Implementation
        override fun setDataSource(path: String) {
            this.path = path
        }

        @Implementation
        protected fun getEmbeddedPicture(): ByteArray? {
            val bytes = File(path ?: return null).readBytes()
            if (bytes.size < 10 || String(bytes, 0, 3) != "ID3") return null
            var at = 10
            while (at + 10 <= bytes.size && bytes[at] != 0.toByte()) {
                val size = (0..3).fold(0) { acc, i -> (acc shl 8) or (bytes[at + 4 + i].toInt() and 0xff) }
                if (String(bytes, at, 4) == "APIC") {
                    var p = at + 11
                    while (bytes[p] != 0.toByte()) p++ // the MIME type
                    p += 2 // its end and the picture type
                    while (bytes[p] != 0.toByte()) p++ // the description
                    return bytes.copyOfRange(p + 1, at + 10 + size)
                }
                at += 10 + size
            }
            return null
        }
    }
}
