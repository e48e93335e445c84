/*
 * Declares a single operation that asks the user for an in-app review, returned as a Completable.
 */
package app.review

import io.reactivex.Completable

interface ReviewFlow {

    fun requestReview(): Completable
}
