/*
 * Subclasses i0 with ControllerA; it keys the argument of the playingHistoryFeatureA factory.
 */
package app.selrovex.djtracks.ui

import app.track.model2.MixerSource
import r.a.a.i0

class PlayingHistoryTypeKey : i0<MixerSource.ControllerSource.ControllerA>()
