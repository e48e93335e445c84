package app.equalizer.sliders

import app.effects.eq.EqEffectApi
import org.kodein.di.TypeReference

/**
 * Subclassing TypeReference captures EqEffectApi as a generic type for Kodein lookups.
 */
internal class EqFeatureRefA : TypeReference<EqEffectApi>()
