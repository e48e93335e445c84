/*
 * Kodein type token for EqEffectApi, keeping the generic type for lookup.
 */
package app.openfile

import app.effects.eq.EqEffectApi
import org.kodein.di.TypeReference

class EqFeatureTypeRef : TypeReference<EqEffectApi>()
