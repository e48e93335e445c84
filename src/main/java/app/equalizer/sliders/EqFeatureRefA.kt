package app.equalizer.sliders

import app.effects.eq.EqEffect
import org.kodein.di.TypeReference

/**
 * Subclassing TypeReference captures EqEffect as a generic type for Kodein lookups.
 */
internal class EqFeatureRefA : TypeReference<EqEffect>()
