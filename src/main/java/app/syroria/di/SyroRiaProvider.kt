package app.syroria.di

import org.kodein.di.TT
import playpreview.PlayPreviewDependencies
import player.feature.actions.SetPlayPositionFeature
import app.player.event.PlayerEventSource
import app.deck.load.LoadFeature
import app.player.play.PlayFeature
import playbutton.PlayButtonFeature
import app.deck.position.PositionFeature
import app.track.model2.ScreenType
import com.dradario.djit.ApplicationLifecycleEvents
import r.a.a.r0.n

// Resolves the player features for the preview screen; load feature and lifecycle events are plain instances.
val SyroRiaProvider: n.() -> PlayPreviewDependencies = {
    val viewBinder = s.f.a.e.b()
    val mode = ScreenType.PREVIEW
    val playFeature = this.dkodein.Factory(TT(PlayModeRef()), TT(PlayFeatureRef()), null)
            .invoke(mode) as PlayFeature
    val playButtonFeature = this.dkodein.Factory(TT(PlayButtonModeRef()), TT(PlayButtonFeatureRef()), null)
            .invoke(mode) as PlayButtonFeature
    val openFileFeature = this.dkodein.Factory(TT(OpenFileModeRef()), TT(OpenFileFeatureRef()), null)
            .invoke(mode) as PlayerEventSource
    val positionFeature = this.dkodein.Factory(TT(PlayerModeRef()), TT(TrackRepositoryRef()), null)
            .invoke(mode) as PositionFeature
    val loadTrackFeature = this.dkodein.Instance(TT(LifecycleEventsRef()), null) as LoadFeature
    val setPlayPositionFeature = this.dkodein.Factory(TT(SetPlayPositionModeRef()), TT(SetPlayPositionFeatureRef()), null)
            .invoke(mode) as SetPlayPositionFeature
    val lifecycleEvents = this.dkodein.Instance(TT(ApplicationLifecycleEventsRef()), null) as ApplicationLifecycleEvents
    PlayPreviewDependencies(
            viewBinder = viewBinder,
            playFeature = playFeature,
            playButtonFeature = playButtonFeature,
            openFileFeature = openFileFeature,
            playPositionFeature = positionFeature,
            loadTrackFeature = loadTrackFeature,
            setPlayPositionFeature = setPlayPositionFeature,
            applicationLifecycleEvents = lifecycleEvents
    )
}
