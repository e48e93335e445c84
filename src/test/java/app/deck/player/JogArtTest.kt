package app.deck.player

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.ImageView
import app.library.storage.model.RawTrackInfo
import app.library.storage.model.TrackSourceType
import app.media.art.AlbumArtTest
import app.track.model2.MixerSource
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import dj.mixer.music.pro.sound.effects.R
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A library track with album art opened on deck A: the deck shows the art as its cover and, blurred, on the jog wheel; before
 * it, each empty deck's add-track button shows its placeholder; after it, deck A's button shows the art, activated, and deck B's
 * its placeholder still.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [AlbumArtTest.Id3PictureRetriever::class])
class JogArtTest {

    @get:Rule
    val start = MixerStart()

    @Test
    fun theJogShowsTheOpenedTrackArtAndTheDeckItsCover() {
        val mixer = start.openMixer()
        start.playerServiceAsStarted()
        // Both decks empty: each add-track button shows its own placeholder, no image.
        fun addTrack(panel: Int) = mixer.requireView().findViewById<View>(panel).findViewById<ImageView>(R.id.btnAddTrack)
        for (panel in listOf(R.id.fcvAddTrackA, R.id.fcvAddTrackB)) {
            val button = addTrack(panel)
            assertTrue(button.isShown && button.isEnabled)
            assertEquals(null, button.drawable)
            assertEquals(R.drawable.bg_add_track_placeholder, shadowOf(button.background ?: ColorDrawable()).createdFromResId)
        }
        val art = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val png = ByteArrayOutputStream().also { art.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val track = File(mixer.requireContext().cacheDir, "deck-art.mp3")
        track.writeBytes(AlbumArtTest().id3WithPicture(png) + ByteArray(160_000) { 0x55 })
        // Handed on as the library hands a row: with the picture that its tag holds (read as the library adds the file).
        mixer.onDownloadedTrackPicked(MixerSource.ControllerSource.ControllerA,
            RawTrackInfo("art-1", track.path, "Art track", image = png, source = TrackSourceType.LOCAL))

        val deck = mixer.childFragmentManager.findFragmentById(R.id.fcvJogA)!!.requireView()
        fun drawable(id: Int) = deck.findViewById<ImageView>(id).drawable
        MixerStart.waitFor("the deck's art: ${drawable(R.id.ivJogImage)}, ${drawable(R.id.jvJog)}") {
            drawable(R.id.ivJogImage) is BitmapDrawable && drawable(R.id.jvJog) is BitmapDrawable
        }
        assertTrue(deck.findViewById<ImageView>(R.id.ivJogSpinner).visibility != android.view.View.VISIBLE)
        // Deck A's add-track button shows the loaded art, activated; deck B's still its empty placeholder.
        val buttonA = addTrack(R.id.fcvAddTrackA)
        MixerStart.waitFor("deck A's add-track art: ${buttonA.drawable}, activated ${buttonA.isActivated}") {
            (buttonA.drawable as? RippleDrawable)?.getDrawable(0) is BitmapDrawable && buttonA.isActivated
        }
        val buttonB = addTrack(R.id.fcvAddTrackB)
        assertTrue(buttonB.drawable == null && !buttonB.isActivated)
        assertEquals(R.drawable.bg_add_track_placeholder, shadowOf(buttonB.background).createdFromResId)
    }
}
