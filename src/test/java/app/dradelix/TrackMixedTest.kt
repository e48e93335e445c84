package app.dradelix

import android.app.Application
import app.audio2.DeckController
import app.deck.features.TwoDecks
import app.deck.features.TwoDecks.Companion.waitFor
import app.track.model2.ScreenType
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The mixer as the player service binds it: two tracks of different tempo go into decks A and B,
 * both decks are started from their play buttons, and the mix detection reports the change with
 * the tempo gap of the two tracks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackMixedTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun bothDecksPlayingTwoTracksIsAMixWithTheirTempoGap() {
        val decks = TwoDecks(RuntimeEnvironment.getApplication(), folder.root, 120, 126)
        val trackMixed = decks.mixer.commonFeatures.trackMixedFeature
        val news = mutableListOf<TrackMixedEvent>()
        Observable.wrap(trackMixed.news).subscribe { news += it }
        assertEquals(120f, decks.a.openFileFeature.state.bpmInfo!!.bpm)

        decks.a.playButtonFeature.accept(PlayButtonState(playing = true))
        waitFor("deck A to play") { decks.a.playFeature.state.playing }
        assertFalse(trackMixed.state.areBothPlayersPlaying)
        decks.b.playButtonFeature.accept(PlayButtonState(playing = true))
        waitFor("deck B to play") { decks.b.playFeature.state.playing }

        val engine = decks.kodein.instance<DeckController>()
        assertTrue(engine.isPlaying(ScreenType.CONTROLLER_A) && engine.isPlaying(ScreenType.CONTROLLER_B))
        assertTrue(trackMixed.state.areBothPlayersPlaying)
        assertEquals(6f, trackMixed.state.bpmDifference)
        assertEquals(listOf<TrackMixedEvent>(TrackMixedEvent.MixChangedEvent), news)
    }
}
