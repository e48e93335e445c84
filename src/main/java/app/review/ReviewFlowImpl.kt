/*
 * Runs the Play in-app review flow as a Completable. It first requests review info from the review
 * manager, then launches the flow on the current activity from the activity provider. Completion
 * or error is reported from the task callbacks.
 */
package app.review

import android.content.Context
import app.billing3.ActivityProvider2 as ActivityProvider
import com.google.android.play.core.review.ReviewManagerFactory
import io.reactivex.Completable

class ReviewFlowImpl(
    context: Context,
    private val activityProvider: ActivityProvider
) : ReviewFlow {

    private val reviewManager = ReviewManagerFactory.create(context)

    override fun requestReview(): Completable {
        // The work starts on subscription, and each subscription requests fresh review info. If
        // the provider has no activity, the Completable fails with a RuntimeException and the flow
        // is not launched.
        return Completable.create { emitter ->
            reviewManager.requestReviewFlow()
                .addOnSuccessListener { reviewInfo ->
                    // The review dialog needs a running activity
                    activityProvider.activity?.let { activity ->
                        reviewManager.launchReviewFlow(activity, reviewInfo)
                            .addOnSuccessListener {
                                emitter.onComplete()
                            }
                            .addOnFailureListener {
                                emitter.onError(it)
                            }
                    } ?: emitter.onError(RuntimeException("Activity not found"))
                }
                .addOnFailureListener {
                    emitter.onError(it)
                }
        }
    }
}
