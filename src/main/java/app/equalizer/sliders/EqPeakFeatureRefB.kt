/*
 * Another PeakMeterFeature token, a separate class from EqPeakFeatureRefA, for Kodein.
 */
package app.equalizer.sliders

import app.deck.playback.PeakMeterFeature
import org.kodein.di.TypeReference

internal class EqPeakFeatureRefB : TypeReference<PeakMeterFeature>()
