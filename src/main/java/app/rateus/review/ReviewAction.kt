/*
 * Actions for the review feature; RequestAction is the only one.
 */
package app.rateus.review

sealed class ReviewAction {
    object RequestAction : ReviewAction()
}
