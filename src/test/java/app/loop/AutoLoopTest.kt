package app.loop

import android.app.Application
import app.audio2.DeckController
import app.deck.features.TwoDecks
import app.deck.features.TwoDecks.Companion.waitFor
import app.track.model2.ScreenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import playbutton.PlayButtonState

/**
 * An auto loop on a playing deck, with the wishes the auto loop panel sends: a one-beat loop of the
 * 120 BPM track (half a second of ten) starts where the deck plays, and the deck stays in it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoLoopTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aOneBeatAutoLoopKeepsThePlayingDeckInsideIt() {
        val decks = TwoDecks(RuntimeEnvironment.getApplication(), folder.root, 120, 126)
        val loop = decks.a.loopFeature
        val position = decks.a.getPlayPositionFeature
        decks.a.playButtonFeature.accept(PlayButtonState(playing = true))
        waitFor("deck A to leave the start") { position.state > 0.05f }

        loop.accept(LoopAction.Exit(LoopType.MANUAL))
        loop.accept(LoopAction.SetLoopSize(LoopSize.SIZE_1, false, LoopType.AUTO))
        waitFor("the loop to be active") { loop.state.hasActiveLoop }
        val start = loop.state.start!!
        val end = loop.state.end!!
        assertEquals(0.05f, end - start, 1e-4f)

        val until = System.currentTimeMillis() + 1_200
        waitFor("two and more turns of the loop") {
            assertTrue("${position.state} outside $start..$end", position.state >= start - 0.01f && position.state <= end + 0.01f)
            System.currentTimeMillis() > until
        }
        assertTrue(decks.kodein.instance<DeckController>().isPlaying(ScreenType.CONTROLLER_A))
    }
}
