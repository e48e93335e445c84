/*
 * Stores the given EffectType in a Bundle under FxFilterFragment.KEY_EFFECT, where the fragment's
 * effectDelegate reads it back.
 */
package app.effect.filter

import android.os.Bundle
import app.track.model2.EffectType

class EffectArgsSetter(private val effect: EffectType): (Bundle) -> Unit {

    override fun invoke(targetBundle: Bundle) {
        targetBundle.putSerializable(FxFilterFragment.KEY_EFFECT, effect)
    }
}
