/*
 * Actor output for each wish, emitted as Loading, then Success with the flag.
 */
package app.promo.gallery.feature

sealed class ShouldShowEffect {

    object Loading : ShouldShowEffect()

    data class Success(
        val shouldShow: Boolean
    ) : ShouldShowEffect()
}
