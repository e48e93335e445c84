/*
 * Enables or disables the unlock-effects button from each Boolean that its onCreate binding
 * delivers.
 */
package app.fx.effect.lock

import kotlinx.android.synthetic.main.fragment_fx.*

internal class UnlockButtonEnabler(private val fragment: FxEffectsFragment) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        fragment.btnFxUnlockEffects.isEnabled = p1 as Boolean
    }
}
