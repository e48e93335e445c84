/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as GateFeature.
 */
package app.audio

import app.gate.GateFeature
import r.a.a.i0

val DownloadRef = object : i0<GateFeature>() {}
