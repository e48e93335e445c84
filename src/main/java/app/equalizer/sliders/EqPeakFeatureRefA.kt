/*
 * Captures PeakMeterFeature as a full generic type for Kodein lookups.
 */
package app.equalizer.sliders

import app.deck.playback.PeakMeterFeature
import org.kodein.di.TypeReference

internal class EqPeakFeatureRefA : TypeReference<PeakMeterFeature>()
