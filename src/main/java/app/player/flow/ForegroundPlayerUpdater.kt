/*
 * Applies a PlayerViewModel to the service: while playing it enters the foreground with
 * notification id 3, otherwise it leaves the foreground.
 */
package app.player.flow

import com.dradario.djit.services.player.PlayerService

internal class ForegroundPlayerUpdater(
    private val service: PlayerService
) : (PlayerViewModel) -> Unit {
    override fun invoke(viewModel: PlayerViewModel) = viewModel.run {
        if (playing) {
            service.startForeground(
                3,
                PlayerService.buildNotification(service, deckPlayer, title, playing)
            )
        } else {
            // When shouldShowPlayer is true this passes false, so the notification is kept.
            service.stopForeground(!shouldShowPlayer)
        }
    }
}
