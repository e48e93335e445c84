package app.player.feature.syncbpm

import android.app.Application
import app.crossfade.CrossfadeWish
import app.deck.features.TwoDecks
import app.deck.features.TwoDecks.Companion.waitFor
import app.track.model2.MixerSource
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Tempo sync on the mixer: the crossfader slides to deck B, a press of sync (as the deck's BPM panel
 * sends it) takes deck B's tempo, and deck A plays its track faster to match.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncBpmTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun syncTakesTheTempoOfTheDeckTheCrossfaderLeansTo() {
        val decks = TwoDecks(RuntimeEnvironment.getApplication(), folder.root, 120, 126)
        val crossfade = decks.mixer.commonFeatures.crossfadeFeature
        val sync = decks.mixer.commonFeatures.syncBpmFeature
        waitFor("both decks to allow sync") { sync.state.canSync }

        crossfade.accept(CrossfadeWish.CrossfadeToRightWish)
        waitFor("the crossfader to reach deck B") { crossfade.state.crossfade == 1f }
        assertEquals(MixerSource.ControllerSource.ControllerB, crossfade.state.fadeCurve)

        sync.accept(SyncBpmWish.SyncWish(decks.b.bpmFeature.state.currentBpm, crossfade.state.fadeCurve))
        waitFor("deck A to take deck B's tempo") { decks.a.bpmFeature.state.currentBpm == 126f }
        assertEquals(126f / 120f, decks.a.playbackRateFeature.state.playbackRate, 1e-4f)
        assertEquals(1f, decks.b.playbackRateFeature.state.playbackRate, 1e-4f)
    }
}
