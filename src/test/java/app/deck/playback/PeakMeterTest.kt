/*
 * Checks through TwoDecks that deck A's peak meter tracks its volume while it plays, and that deck
 * B, never started, reads zero.
 */
package app.deck.playback

import android.app.Application
import app.audio.volume.VolumeWish
import app.deck.features.TwoDecks
import app.deck.features.TwoDecks.Companion.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import playbutton.PlayButtonState

/**
 * The deck's peak meter follows its volume fader while the deck plays; the deck that is stopped
 * shows no level.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeakMeterTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun thePlayingDeckShowsTheLevelOfItsVolumeFader() {
        val decks = TwoDecks(RuntimeEnvironment.getApplication(), folder.root, 120, 126)

        // Volume is set before play starts, so the first level the meter is waited on to reach is
        // exactly 0.5.
        decks.a.volumeFeature.accept(VolumeWish.SetVolume(0.5f))
        decks.a.playButtonFeature.accept(PlayButtonState(playing = true))
        waitFor("deck A's meter to show its level") { decks.a.eqPeakFeature.state == 0.5f }
        assertEquals(0.5f, decks.a.volumeFeature.state.volume)

        // A wish of 1.5 is waited on as a meter of exactly 1, so the level shown tops out at 1
        // even above it.
        decks.a.volumeFeature.accept(VolumeWish.SetVolume(1.5f))
        waitFor("deck A's meter to follow the fader to the top") { decks.a.eqPeakFeature.state == 1f }
        assertEquals(0f, decks.b.eqPeakFeature.state)
    }
}
