/*
 * Subclasses i0 with ControllerB; it keys the argument of the factory that builds
 * playingHistoryFeatureB.
 */
package app.selrovex.djtracks.ui

import app.track.model2.MixerSource
import r.a.a.i0

class ControllerPlayerTypeKey : i0<MixerSource.ControllerSource.ControllerB>()
