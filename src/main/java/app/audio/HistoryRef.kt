/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as BpmFeature.
 */
package app.audio

import app.bpm.BpmFeature
import r.a.a.i0

val HistoryRef = object : i0<BpmFeature>() {}
