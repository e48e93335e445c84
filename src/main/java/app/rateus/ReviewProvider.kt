/*
 * Builds ReviewFeatureImpl around the untagged ReviewFlow resolved under ReviewOpenerRef.
 * RateUsModule uses it for the ReviewFeature binding.
 */
package app.rateus

import org.kodein.di.TT
import app.rateus.review.ReviewFeatureImpl
import app.review.ReviewFlow
import r.a.a.r0.n

object ReviewProvider : (n) -> ReviewFeatureImpl {
    override fun invoke(receiver: n): ReviewFeatureImpl {
        val reviewOpener = receiver.dkodein.Instance(TT(ReviewOpenerRef()), null) as ReviewFlow
        return ReviewFeatureImpl(reviewOpener)
    }
}
