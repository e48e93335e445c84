/*
 * Fixes i0's type argument to the pair AddTrackFactory unpacks.
 */
package app.addtrack.news.ui

import app.track.model2.MixerSource
import r.a.a.i0

class ControllerArgsTypeToken : i0<Pair<u.q.h, MixerSource.ControllerSource>>()
