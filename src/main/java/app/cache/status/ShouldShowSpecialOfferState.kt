/*
 * Holds only whether the shouldShow read is in progress; defaults to false.
 */
package app.cache.status

data class ShouldShowSpecialOfferState(val loading: Boolean = false)
