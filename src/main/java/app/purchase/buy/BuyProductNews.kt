/*
 * Holds the one-off purchase outcomes: success and cancellation carry the product id, and an error
 * carries the throwable; loading has no counterpart here.
 */
package app.purchase.buy

sealed class BuyProductNews {
    data class BuyProductNewsSuccess(val id: String) : BuyProductNews() {
        override fun toString(): String = "Success(id=$id)"
    }
    data class BuyProductNewsCanceled(val id: String) : BuyProductNews() {
        override fun toString(): String = "Canceled(id=$id)"
    }
    data class BuyProductNewsError(val error: Throwable) : BuyProductNews() {
        override fun toString(): String = "Error(error=$error)"
    }
}
