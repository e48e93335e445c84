package app.purchase.premium

/**
 * hasPremium is null until a result arrives, and again while reloading.
 */
data class GetHasPremiumState(val hasPremium: Boolean? = null)
