/*
 * Member-less internal subclass of i0 that fixes its type argument to PeakMeterFeature.
 */
package app.audio

import app.deck.playback.PeakMeterFeature
import r.a.a.i0

internal class RankTableRef : i0<PeakMeterFeature>()
