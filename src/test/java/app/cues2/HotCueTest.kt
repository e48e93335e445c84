/*
 * Wires deck A of a two-deck engine to a cue touch handler and checks that a hot cue stores and
 * recalls a play position. Deck A's cue features are keyed by tab and handed, with the shared
 * play-position feature, to CuesEventHandler. Playback starts before any touch, so the stored cue
 * lies past the start. Each later check polls that same position feature with waitFor, because the
 * deck moves on its own while the test waits.
 */
package app.cues2

import android.app.Application
import app.deck.features.TwoDecks
import app.deck.features.TwoDecks.Companion.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import playbutton.PlayButtonState

/**
 * Hot cues on a playing deck, through the hot cue panel's touch handler: the first touch of a pad
 * stores the playing position, a later touch jumps the deck back to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HotCueTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aStoredCueTakesThePlayingDeckBackToIt() {
        val decks = TwoDecks(RuntimeEnvironment.getApplication(), folder.root, 120, 126)
        // zip pairs each tab with the cue feature at the same index and stops at the shorter list,
        // so every tab that gets a pad has its own feature.
        val cues = CueTab.values().zip(decks.a.cuesFeatures).toMap()
        val position = decks.a.getPlayPositionFeature
        val pads = CuesEventHandler(cues, position)
        decks.a.playButtonFeature.accept(PlayButtonState(playing = true))
        // Waiting past 0.05 makes the stored cue provably non-zero, which the check after the
        // touch relies on.
        waitFor("deck A to leave the start") { position.state > 0.05f }

        pads.accept(CuesEvent.TouchDown(CueTab.A))
        pads.accept(CuesEvent.TouchUp(CueTab.A))
        val cue = cues.getValue(CueTab.A).state.positionPercent!!
        assertTrue(cue >= 0.05f)
        // Only the touched pad gets a position; pad B keeps null.
        assertEquals(null, cues.getValue(CueTab.B).state.positionPercent)
        // The 0.1 margin keeps the jump visible: a cue at 0.06 means waiting past 0.16, then
        // expecting a drop below 0.11.
        waitFor("deck A to play on past the cue") { position.state > cue + 0.1f }

        // Only TouchDown is sent, so the jump has to happen on the press itself.
        pads.accept(CuesEvent.TouchDown(CueTab.A))
        waitFor("deck A to jump back to the cue") { position.state < cue + 0.05f }
        // The deck lands at the cue and plays forward from it, not before it.
        assertTrue(position.state >= cue)
    }
}
