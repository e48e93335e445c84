package app.openfile

import app.deck.load.LoadTrackNews
import app.player.event.OpenFileAction
import app.player.event.PlayerEventSource
import app.track.model2.ScreenType
import app.track.model2.TrackFile
import io.reactivex.functions.Consumer

class OpenFileFeatureConsumer(
    private val player: ScreenType,
    private val openFileFeature: PlayerEventSource
) : Consumer<LoadTrackNews> {

    override fun accept(news: LoadTrackNews) {
        when (news) {
            is LoadTrackNews.Success -> {
                // Loads aimed at other players are ignored. A success for this player becomes an
                // Open action for its file.
                if (news.players.contains(player)) {
                    val info = news.trackInfo
                    // TrackFile takes the first three trackInfo components in order, so reordering
                    // them changes which values are passed; the album art is a URL, not image bytes.
                    openFileFeature.accept(
                        OpenFileAction.Open(
                            TrackFile(info.component1(), info.component2(), info.component3(), null)
                        )
                    )
                }
            }
            is LoadTrackNews.Error -> Unit
        }
    }
}
