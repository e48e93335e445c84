/*
 * Requests sent to the EQ store. WishHandler turns each one into deck calls and an effect with the
 * same values.
 */
package app.effects.eq

sealed class EqWish {
    data class SetLow(val lowDb: Float) : EqWish()
    data class SetMid(val midDb: Float) : EqWish()
    data class SetHigh(val highDb: Float) : EqWish()
    data class SetFilter(val filter: EqState.Filter, val frequency: Float) : EqWish()
    object ClearFilterWish : EqWish()
}
