/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as TrackMixedFeature.
 */
package app.audio

import app.dradelix.TrackMixedFeature
import r.a.a.i0

val ScheduleRef2 = object : i0<TrackMixedFeature>() {}
