package app.syroria.viewmodel

import org.kodein.di.TT
import app.audio.analyze.AnalyzeFileFeature
import app.player.event.PlayerEventSource
import app.track.model2.ScreenType
import app.drive.tracks.TrackSource
// Resolves the analysis feature by the source's name and the open-file features of both controllers.
val AnalyzeDependenciesProvider: r.a.a.r0.c.(TrackSource) -> AnalyzeDependencies = { downloadSource ->
    val viewBinder = s.f.a.e.b()
    val name = downloadSource.name
    val analyzeFileFeature = this.dkodein.Factory(TT(TrackIdRef()), TT(AnalyzeFileFeatureRef()), null)
        .invoke(name) as AnalyzeFileFeature
    val modeA = ScreenType.CONTROLLER_A
    val openFileFeatureA = this.dkodein.Factory(TT(ModeRefA()), TT(OpenFileFeatureRefA()), null)
        .invoke(modeA) as PlayerEventSource
    val modeB = ScreenType.CONTROLLER_B
    val openFileFeatureB = this.dkodein.Factory(TT(ModeRefB()), TT(OpenFileFeatureRefB()), null)
        .invoke(modeB) as PlayerEventSource
    AnalyzeDependencies(
        viewBinder = viewBinder,
        analyzeFileFeature = analyzeFileFeature,
        openFileFeatureA = openFileFeatureA,
        openFileFeatureB = openFileFeatureB
    )
}
