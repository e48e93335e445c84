/*
 * Looks up the Application with a null tag and returns a new FirebaseAnalyticsTracker built from
 * it, always passing false as the second argument.
 */
package app.analytics6

import org.kodein.di.TT
import android.app.Application
import app.analytics.firebase.FirebaseAnalyticsTracker
import r.a.a.r0.p

object ApplicationFlagProvider : (p) -> Any {
    override fun invoke(singleton: p): Any {
        val application = singleton.dkodein.Instance(TT(ApplicationRef()), null) as Application
        return FirebaseAnalyticsTracker(application, false)
    }
}
