/*
 * Marks AnalyzeFileFeature as the result of the factory keyed by TrackIdRef.
 */
package app.syroria.viewmodel

import app.audio.analyze.AnalyzeFileFeature
import r.a.a.i0

class AnalyzeFileFeatureRef : i0<AnalyzeFileFeature>()
