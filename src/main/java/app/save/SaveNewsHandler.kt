package app.save

import app.save.model.SaveResult

/**
 * A failed save becomes the view event that names the file and the error.
 */
object SaveNewsHandler : (SaveResult) -> SaveViewEvent {
    override fun invoke(news: SaveResult): SaveViewEvent = when (news) {
        is SaveResult.SaveFailed -> {
            SaveViewEvent.SaveFailed(news.track?.fileName ?: news.track?.title ?: "", news.error?.message ?: "")
        }
    }
}
