/*
 * Effects that the EQ reducer folds into EqState; the actor emits one of them after each deck call
 * that succeeds.
 */
package app.effects.eq

sealed class EqEffect {
    object Reset : EqEffect()
    data class SetLow(val lowDb: Float) : EqEffect()
    data class SetMid(val midDb: Float) : EqEffect()
    data class SetHigh(val highDb: Float) : EqEffect()
    data class SetFilter(val filter: EqState.Filter, val frequency: Float) : EqEffect()
    object ClearFilterEffect : EqEffect()
}
