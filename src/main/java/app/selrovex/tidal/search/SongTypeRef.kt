/*
 * An empty subclass of i0 with MixerSource.ControllerSource.ControllerA as its type argument.
 */
package app.selrovex.tidal.search

import app.track.model2.MixerSource
import r.a.a.i0

class SongTypeRef : i0<MixerSource.ControllerSource.ControllerA>()
