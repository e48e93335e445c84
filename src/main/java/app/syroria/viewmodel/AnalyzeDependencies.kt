/*
 * Holds everything AnalyzeDependenciesProvider builds: the view binder, the analysis feature, and
 * the open-file features resolved for CONTROLLER_A and CONTROLLER_B.
 */
package app.syroria.viewmodel

import app.audio.analyze.AnalyzeFileFeature
import app.player.event.PlayerEventSource

class AnalyzeDependencies(
    val viewBinder: s.f.a.e.b,
    @JvmField
    val analyzeFileFeature: AnalyzeFileFeature,
    val openFileFeatureA: PlayerEventSource,
    val openFileFeatureB: PlayerEventSource
)
