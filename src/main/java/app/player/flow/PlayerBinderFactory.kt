/*
 * Builds a PlayerPresenter for a lifecycle. It wraps the lifecycle in a binder, then resolves from
 * this.dkodein an open-file feature and a play-button feature for each deck, calling each factory
 * with that deck's ScreenType. It also resolves one ShowNotificationStore instance. The as casts
 * throw ClassCastException if the container returns a different type.
 */
package app.player.flow

import org.kodein.di.TT
import app.notification.state.ShowNotificationStore
import app.player.event.PlayerEventSource
import app.syroria.viewmodel.OpenFileFeatureRefA
import app.syroria.viewmodel.OpenFileFeatureRefB
import playbutton.PlayButtonFeature
import app.track.model2.ScreenType

/**
 * The receiver r.a.a.r0.c becomes this inside the lambda and supplies dkodein; the argument is the
 * lifecycle.
 */
typealias PlayerBinderFactory = r.a.a.r0.c.(s.f.a.e.d.a_2) -> PlayerPresenter

/**
 * controllerA and controllerB each feed both of their own deck's factories, so swapping one would
 * pair features from different decks.
 */
val playerBinderFactory: PlayerBinderFactory = { lifecycle ->
    val binder = s.f.a.e.b(lifecycle)
    val controllerA = ScreenType.CONTROLLER_A
    val openFileFeatureA = this.dkodein.Factory(
        TT(ControllerArgRefA()),
        TT(OpenFileFeatureRefA()),
        null
    ).invoke(controllerA) as PlayerEventSource
    val controllerB = ScreenType.CONTROLLER_B
    val openFileFeatureB = this.dkodein.Factory(
        TT(ControllerArgRefB()),
        TT(OpenFileFeatureRefB()),
        null
    ).invoke(controllerB) as PlayerEventSource
    val playButtonFeatureA = this.dkodein.Factory(
        TT(PlayButtonArgRefA()),
        TT(PlayButtonFeatureRefA()),
        null
    ).invoke(controllerA) as PlayButtonFeature
    val playButtonFeatureB = this.dkodein.Factory(
        TT(PlayButtonArgRefB()),
        TT(PlayButtonFeatureRefB()),
        null
    ).invoke(controllerB) as PlayButtonFeature
    val shouldShowNotificationPlayerFeature = this.dkodein.Instance(
        TT(ShowNotificationPlayerRef()),
        null
    ) as ShowNotificationStore
    PlayerPresenter(
        binder = binder,
        openFileFeatureA = openFileFeatureA,
        openFileFeatureB = openFileFeatureB,
        playButtonFeatureA = playButtonFeatureA,
        playButtonFeatureB = playButtonFeatureB,
        shouldShowNotificationPlayerFeature = shouldShowNotificationPlayerFeature
    )
}
