/*
 * A second anonymous i0 subclass over BpmFeature, distinct from HistoryRef.
 */
package app.audio

import app.bpm.BpmFeature
import r.a.a.i0

val HistoryRefAlt = object : i0<BpmFeature>() {}
