/*
 * Declares a concrete subclass of i0 whose type argument is
 * MixerSource.ControllerSource.ControllerB.
 */
package app.tidal.playlist.tracks

import app.track.model2.MixerSource
import r.a.a.i0

class TrackStateTypeRef : i0<MixerSource.ControllerSource.ControllerB>()
