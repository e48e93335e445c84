/*
 * Builds a PushTracker from two lookups: the Context, requested with a null tag, and the Analyst
 * tagged "COMMON_DELAYED_MANAGER_ANALYST_TAG", requested with an AnalyticsDelegateKey token.
 */
package app.analytics6

import org.kodein.di.TT
import android.content.Context
import app.dj.analytics.Analyst
import app.push.PushTracker
import r.a.a.r0.p

object DelayedManagerProvider : (p) -> Any {
    override fun invoke(singleton: p): Any {
        val context = singleton.dkodein.Instance(TT(ContextRef()), null) as Context
        val analyst = singleton.dkodein.Instance(TT(AnalyticsDelegateKey()), "COMMON_DELAYED_MANAGER_ANALYST_TAG") as Analyst

        return PushTracker(context, analyst)
    }
}
