/*
 * True when the fx state's lockEnable collection holds any entry.
 */
package app.fx.effect.lock

import app.fx.store.FxState

internal object HasEffectsPredicate : (FxState) -> Boolean {
    override fun invoke(state: FxState): Boolean {
        return state.lockEnable.isNotEmpty()
    }
}
