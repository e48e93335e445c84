package app.save

import app.save.model.SaveResult

/**
 * Return type Nothing: every branch throws, so a call never returns.
 */
object SaveNewsHandler : (SaveResult) -> Nothing {
    override fun invoke(news: SaveResult): Nothing = when (news) {
        is SaveResult.SaveFailed -> {
            throw NullPointerException()
        }
    }
}
