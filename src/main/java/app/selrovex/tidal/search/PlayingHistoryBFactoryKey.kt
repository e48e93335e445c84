/*
 * Names ControllerB as the argument type of the playingHistoryFeatureB factory lookup.
 */
package app.selrovex.tidal.search

import app.track.model2.MixerSource
import r.a.a.i0

class PlayingHistoryBFactoryKey : i0<MixerSource.ControllerSource.ControllerB>()
