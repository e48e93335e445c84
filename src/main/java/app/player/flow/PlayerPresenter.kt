/*
 * Holds the per-deck feature sources and the notification store built by playerBinderFactory, and
 * returns a deck's play-button feature on request.
 */
package app.player.flow

import app.notification.state.ShowNotificationStore
import app.player.event.PlayerEventSource
import playbutton.PlayButtonFeature
import app.track.model2.MixerSource

class PlayerPresenter(
    val binder: s.f.a.e.b,
    val openFileFeatureA: PlayerEventSource,
    val openFileFeatureB: PlayerEventSource,
    val playButtonFeatureA: PlayButtonFeature,
    val playButtonFeatureB: PlayButtonFeature,
    val shouldShowNotificationPlayerFeature: ShowNotificationStore
) {
    /**
     * Created via s.s.a.b.create; this class never writes to it.
     */
    @JvmField val activeStateSubject = s.s.a.b.create<StateWithActivePlayer>()
    @JvmField var active = false

    /**
     * The when has no else branch, so adding a ControllerSource case stops this from compiling
     * until the case is mapped.
     */
    fun playButtonFeatureFor(playerSource: MixerSource.ControllerSource) =
        when (playerSource) {
            MixerSource.ControllerSource.ControllerA -> playButtonFeatureA
            MixerSource.ControllerSource.ControllerB -> playButtonFeatureB
        }
}
