/*
 * Reports that the premium status is loading, or that it has loaded with a true or false value.
 */
package app.purchase.premium

sealed class GetHasPremiumEffect {
    object GetHasPremiumEffectLoading : GetHasPremiumEffect()
    data class GetHasPremiumEffectLoaded(val hasPremium: Boolean) : GetHasPremiumEffect() {
        override fun toString(): String = "Loaded(hasPremium=$hasPremium)"
    }
}
