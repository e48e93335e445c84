/*
 * Shows or cancels the player notification from a PlayerViewModel, using a null tag and
 * notification id 3, the same id ForegroundPlayerUpdater passes to startForeground.
 */
package app.player.flow

import com.dradario.djit.services.player.PlayerService

/***************************** Updating  ****************************/

internal class NotificationPlayerUpdater(
    private val service: PlayerService
) : (PlayerViewModel) -> Unit {
    override fun invoke(viewModel: PlayerViewModel) {
        if (viewModel.shouldShowPlayer) {
            service.serviceContext.value.notify(
                null, 3,
                PlayerService.buildNotification(
                    service, viewModel.deckPlayer, viewModel.title, viewModel.playing
                )
            )
        } else {
            // Cancels with the same null tag and id 3 that notify uses above, so it removes that
            // notification.
            service.serviceContext.value.cancel(null, 3)
        }
    }
}
