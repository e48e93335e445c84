/*
 * Lists what a purchase can produce: a loading marker, then success or cancellation carrying the
 * product id, or an error carrying the throwable.
 */
package app.purchase.buy

sealed class BuyProductEffect {
    object BuyProductEffectLoading : BuyProductEffect()
    data class BuyProductEffectSuccess(val id: String) : BuyProductEffect() {
        override fun toString(): String = "Success(id=$id)"
    }
    data class BuyProductEffectCanceled(val id: String) : BuyProductEffect() {
        override fun toString(): String = "Canceled(id=$id)"
    }
    data class BuyProductEffectError(val error: Throwable) : BuyProductEffect() {
        override fun toString(): String = "Error(error=$error)"
    }
}
