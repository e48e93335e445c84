/*
 * Anonymous i0 subclass over PeakMeterFeatureImpl, the type PlaylistFactory returns.
 */
package app.audio

import app.deck.playback.PeakMeterFeatureImpl
import r.a.a.i0

val FavoritesRef = object : i0<PeakMeterFeatureImpl>() {}
