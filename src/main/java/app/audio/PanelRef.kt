/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as AnalyzeFileFeature.
 */
package app.audio

import app.audio.analyze.AnalyzeFileFeature
import r.a.a.i0

val PanelRef = object : i0<AnalyzeFileFeature>() {}
