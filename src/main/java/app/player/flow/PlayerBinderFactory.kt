package app.player.flow

import app.notification.state.ShowNotificationStore
import app.player.event.PlayerEventSource
import app.syroria.viewmodel.OpenFileFeatureRefA
import app.syroria.viewmodel.OpenFileFeatureRefB
import playbutton.PlayButtonFeature
import app.track.model2.ScreenType

/**
 * Builds a PlayerPresenter, wiring both controllers' features to one binder.
 */
typealias PlayerBinderFactory = r.a.a.r0.c.(s.f.a.e.d.a_2) -> PlayerPresenter

/**
 * Each A feature is created with CONTROLLER_A and each B feature with CONTROLLER_B; swapping a ref
 * pair would cross the controllers. Each as cast throws ClassCastException if the created object
 * is of another type.
 */
val playerBinderFactory: PlayerBinderFactory = { lifecycle ->
    val binder = s.f.a.e.b(lifecycle)
    val controllerA = ScreenType.CONTROLLER_A
    val openFileFeatureA = this.c().a(
        r.a.a.a_2.a(ControllerArgRefA().a),
        r.a.a.a_2.a(OpenFileFeatureRefA().a),
        null
    ).invoke(controllerA) as PlayerEventSource
    val controllerB = ScreenType.CONTROLLER_B
    val openFileFeatureB = this.c().a(
        r.a.a.a_2.a(ControllerArgRefB().a),
        r.a.a.a_2.a(OpenFileFeatureRefB().a),
        null
    ).invoke(controllerB) as PlayerEventSource
    val playButtonFeatureA = this.c().a(
        r.a.a.a_2.a(PlayButtonArgRefA().a),
        r.a.a.a_2.a(PlayButtonFeatureRefA().a),
        null
    ).invoke(controllerA) as PlayButtonFeature
    val playButtonFeatureB = this.c().a(
        r.a.a.a_2.a(PlayButtonArgRefB().a),
        r.a.a.a_2.a(PlayButtonFeatureRefB().a),
        null
    ).invoke(controllerB) as PlayButtonFeature
    val shouldShowNotificationPlayerFeature = this.c().b(
        r.a.a.a_2.a(ShowNotificationPlayerRef().a),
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
