package app.syroria.viewmodel

import app.audio.analyze.AnalyzeFileFeature
import app.player.event.PlayerEventSource
import app.track.model2.ScreenType
import app.drive.tracks.TrackSource
import r.a.a.a_2

// Resolves the analysis feature by the source's name and the open-file features of both controllers.
val AnalyzeDependenciesProvider: r.a.a.r0.c.(TrackSource) -> AnalyzeDependencies = { downloadSource ->
    val viewBinder = s.f.a.e.b()
    val name = downloadSource.name
    val analyzeFileFeature = this.c().a(a_2.a(TrackIdRef().a), a_2.a(AnalyzeFileFeatureRef().a), null)
        .invoke(name) as AnalyzeFileFeature
    val modeA = ScreenType.CONTROLLER_A
    val openFileFeatureA = this.c().a(a_2.a(ModeRefA().a), a_2.a(OpenFileFeatureRefA().a), null)
        .invoke(modeA) as PlayerEventSource
    val modeB = ScreenType.CONTROLLER_B
    val openFileFeatureB = this.c().a(a_2.a(ModeRefB().a), a_2.a(OpenFileFeatureRefB().a), null)
        .invoke(modeB) as PlayerEventSource
    AnalyzeDependencies(
        viewBinder = viewBinder,
        analyzeFileFeature = analyzeFileFeature,
        openFileFeatureA = openFileFeatureA,
        openFileFeatureB = openFileFeatureB
    )
}
