/*
 * Wires track loading and opening for one player screen. Load successes for this player make
 * OpenFileFeatureConsumer send an open action to openFileFeature. That feature's news is mapped to
 * Start or Stop on openFileNews, and load errors for this player become Stop through
 * OpenFileNewsConsumer. Track-open requests from openFileEvents go to PlayerEventHandler.
 */
package app.openfile

import app.deck.load.LoadFeature
import app.player.event.OpenFileOutput
import app.player.event.PlayerEventSource
import app.track.model2.ScreenType
import com.badoo.mvicore.binder.Binder
import com.facebook.login.t_2
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import u.q.j0.a_2

class OpenFileBinder(
    val binder: Binder,
    private val viewBinder: Binder,
    private val player: ScreenType,
    private val openFileFeature: PlayerEventSource,
    private val loadTrackFeature: LoadFeature
) {
    fun bind(
        openFileNews: Consumer<PlayerAction>,
        openFileEvents: ObservableSource<OpenTrackAction>
    ) {
        // Both connections that feed openFileNews sit on viewBinder, and each is built through t_2
        // helpers that also receive binder.
        with(viewBinder) {
            bind(t_2.j0(a_2.F(openFileFeature.news to openFileNews, OpenFileNewsMapper), binder))
            bind(t_2.k0(loadTrackFeature.news to OpenFileNewsConsumer(
                    player,
                    openFileNews
                ), binder))
        }
        // Load news reaches both OpenFileNewsConsumer above and OpenFileFeatureConsumer here; the
        // first reacts only to errors, the second only to successes.
        with(binder) {
            bind(loadTrackFeature.news to OpenFileFeatureConsumer(
                    player,
                    openFileFeature
                ))
            bind(openFileEvents to PlayerEventHandler(
                    player,
                    openFileFeature,
                    loadTrackFeature
                ))
        }
    }

    /**
     * An open failure maps to stop news and a successful open to start news. Every other output
     * maps to null.
     */
    private object OpenFileNewsMapper : (OpenFileOutput) -> PlayerAction? {
        override fun invoke(news: OpenFileOutput): PlayerAction? = when (news) {
            is OpenFileOutput.OpenFail -> PlayerAction.Stop
            is OpenFileOutput.Opened -> PlayerAction.Start
            else -> null
        }
    }
}
