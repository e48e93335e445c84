/*
 * Wrapped in TT as the argument type for the ControllerB playing-history lookup.
 */
package app.search.ui

import app.track.model2.MixerSource
import r.a.a.i0

class PlayingHistoryKeyBType : i0<MixerSource.ControllerSource.ControllerB>()
