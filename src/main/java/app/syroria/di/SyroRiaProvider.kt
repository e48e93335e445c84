package app.syroria.di

import playpreview.PlayPreviewDependencies
import player.feature.actions.SetPlayPositionFeature
import app.player.event.PlayerEventSource
import app.deck.load.LoadFeature
import app.player.play.PlayFeature
import playbutton.PlayButtonFeature
import app.deck.position.PositionFeature
import app.track.model2.ScreenType
import com.dradario.djit.ApplicationLifecycleEvents
import r.a.a.a_2
import r.a.a.r0.n

// Resolves the player features for the preview screen; load feature and lifecycle events are plain instances.
val SyroRiaProvider: n.() -> PlayPreviewDependencies = {
    val viewBinder = s.f.a.e.b()
    val mode = ScreenType.PREVIEW
    val playFeature = this.c().a(a_2.a(PlayModeRef().a), a_2.a(PlayFeatureRef().a), null)
            .invoke(mode) as PlayFeature
    val playButtonFeature = this.c().a(a_2.a(PlayButtonModeRef().a), a_2.a(PlayButtonFeatureRef().a), null)
            .invoke(mode) as PlayButtonFeature
    val openFileFeature = this.c().a(a_2.a(OpenFileModeRef().a), a_2.a(OpenFileFeatureRef().a), null)
            .invoke(mode) as PlayerEventSource
    val positionFeature = this.c().a(a_2.a(PlayerModeRef().a), a_2.a(TrackRepositoryRef().a), null)
            .invoke(mode) as PositionFeature
    val loadTrackFeature = this.c().b(a_2.a(LifecycleEventsRef().a), null) as LoadFeature
    val setPlayPositionFeature = this.c().a(a_2.a(SetPlayPositionModeRef().a), a_2.a(SetPlayPositionFeatureRef().a), null)
            .invoke(mode) as SetPlayPositionFeature
    val lifecycleEvents = this.c().b(a_2.a(ApplicationLifecycleEventsRef().a), null) as ApplicationLifecycleEvents
    PlayPreviewDependencies(
            viewBinder = viewBinder,
            playFeature = playFeature,
            playButtonFeature = playButtonFeature,
            openFileFeature = openFileFeature,
            positionFeature = positionFeature,
            loadTrackFeature = loadTrackFeature,
            setPlayPositionFeature = setPlayPositionFeature,
            lifecycleEvents = lifecycleEvents
    )
}
