/*
 * Type argument is WhooshEffect, here imported under the alias EffectFeature.
 */
package app.audio

import app.effects.whoosh.WhooshEffect as EffectFeature
import r.a.a.i0

class SearchCacheRef : i0<EffectFeature>()
