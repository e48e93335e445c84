/*
 * Builds the ReviewFlowImpl for the ReviewOpenerTypeRef binding from the untagged Context and
 * ActivityProvider2, which it resolves under ContextRef and PreferencesRef.
 */
package app.rateus

import org.kodein.di.TT
import android.content.Context
import app.billing3.ActivityProvider2
import app.review.ReviewFlowImpl
import r.a.a.r0.n

object RateUsDepsProvider : (n) -> ReviewFlowImpl {

    override fun invoke(receiver: n): ReviewFlowImpl {
        val appContext = receiver.dkodein.Instance(TT(ContextRef()), null) as Context
        val activityProvider =
            receiver.dkodein.Instance(TT(PreferencesRef()), null) as ActivityProvider2
        return ReviewFlowImpl(appContext, activityProvider)
    }
}
