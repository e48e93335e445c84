/*
 * Turns a RequestAction into a run of the ReviewFlow, followed by one ClosedEffect. ReviewReducer
 * is passed as actor. State stays Unit because the function passed as reducer ignores every
 * effect. The news function returns each effect unchanged.
 */
package app.rateus.review

import app.review.ReviewFlow
import s.f.a.j.a_2
import x.a.e0.e.a.k
import x.a.e0.e.e.j0

class ReviewFeatureImpl(
    reviewOpener: ReviewFlow
) : ReviewFeature, a_2<ReviewAction, ReviewEffect, Unit, ReviewEffect>(
    initialState = Unit,
    actor = ReviewReducer(reviewOpener),
    reducer = ReviewEffectHandler,
    newsPublisher = ReviewEffectTransform()
) {
    object ReviewEffectHandler : (Unit, ReviewEffect) -> Unit {
        override fun invoke(p1: Unit, p2: ReviewEffect) {
        }
    }

    class ReviewEffectTransform : (ReviewAction, ReviewEffect, Unit) -> ReviewEffect {
        override fun invoke(
            action: ReviewAction,
            effect: ReviewEffect,
            state: Unit
        ): ReviewEffect = effect
    }

    class ReviewReducer(private val reviewOpener: ReviewFlow) : (Unit, ReviewAction) -> io.reactivex.Observable<out ReviewEffect> {
        override fun invoke(state: Unit, action: ReviewAction): io.reactivex.Observable<out ReviewEffect> {
            // The when is an expression over the sealed ReviewAction, so a new action fails to
            // compile until a branch is added here.
            return when (action) {
                ReviewAction.RequestAction -> {
                    // run the review flow, then emit ClosedEffect
                    k(reviewOpener.requestReview(), x.a.e0.b.a_2.alwaysTrue())
                        .andThen(j0<ReviewEffect>(ReviewEffect.ClosedEffect))
                }
            }
        }
    }
}
