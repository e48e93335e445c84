package app.equalizer.sliders

import app.effects.eq.EqEffect
import org.kodein.di.TypeReference

/**
 * A second EqEffect token, separate from EqFeatureRefA, for Kodein type capture.
 */
internal class EqFeatureRefB : TypeReference<EqEffect>()
