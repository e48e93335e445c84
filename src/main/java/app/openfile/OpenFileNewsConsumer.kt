package app.openfile

import app.deck.load.LoadTrackNews
import app.track.model2.ScreenType
import io.reactivex.functions.Consumer

class OpenFileNewsConsumer(
    private val player: ScreenType,
    private val openFileNews: Consumer<PlayerAction>
) : Consumer<LoadTrackNews> {

    override fun accept(news: LoadTrackNews) {
        when (news) {
            is LoadTrackNews.Success -> Unit
            is LoadTrackNews.Error -> {
                // Only load errors for this player become Stop. Successes and errors
                // for other players send nothing.
                if (news.players.contains(player)) {
                    openFileNews.accept(PlayerAction.Stop)
                }
            }
        }
    }
}
