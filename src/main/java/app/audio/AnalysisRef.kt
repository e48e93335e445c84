/*
 * Declares an empty i0 subclass whose type argument is BpmFeature.
 */
package app.audio

import app.bpm.BpmFeature
import r.a.a.i0

class AnalysisRef : i0<BpmFeature>()
