/*
 * Holds the premium status; it is null until a value has loaded.
 */
package app.purchase.premium

data class GetHasPremiumState(@JvmField val hasPremium: Boolean? = null)
