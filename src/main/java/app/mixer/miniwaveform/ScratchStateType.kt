/*
 * Names i0 with TrackMixedFeature as its type argument in an argument-free subclass.
 */
package app.mixer.miniwaveform

import app.dradelix.TrackMixedFeature

class ScratchStateType : r.a.a.i0<TrackMixedFeature>()
