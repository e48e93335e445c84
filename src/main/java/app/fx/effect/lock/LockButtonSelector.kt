/*
 * Sets the lock button's selected flag from each Boolean the onCreate binding delivers.
 */
package app.fx.effect.lock

import kotlinx.android.synthetic.main.fragment_fx.*

internal class LockButtonSelector(private val fragment: FxEffectsFragment) :
        Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        fragment.btnLockEffect.isSelected = p1 as Boolean
    }
}
