package app.equalizer.sliders

import app.effects.eq.EqEffectApi
import org.kodein.di.TypeReference

/**
 * A second EqEffectApi token, separate from EqFeatureRefA, for Kodein type capture.
 */
internal class EqFeatureRefB : TypeReference<EqEffectApi>()
