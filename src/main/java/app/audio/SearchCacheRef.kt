package app.audio

import app.dj.mixer.audio.feature.effects.common.EffectFeature
import r.a.a.i0

/**
 * Its type argument is EffectFeature, whatever the class name suggests.
 */
class SearchCacheRef : i0<EffectFeature>()
