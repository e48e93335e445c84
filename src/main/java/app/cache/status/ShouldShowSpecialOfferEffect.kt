/*
 * Actor output: Loading before the read, then Success with the answer.
 */
package app.cache.status

sealed class ShouldShowSpecialOfferEffect {
	object Loading : ShouldShowSpecialOfferEffect()

	data class Success(val shouldShow: Boolean) : ShouldShowSpecialOfferEffect()
}
