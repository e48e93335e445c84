/*
 * Effects of the review feature; ClosedEffect is the only one.
 */
package app.rateus.review

sealed class ReviewEffect {
    object ClosedEffect : ReviewEffect()
}
