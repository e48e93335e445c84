package app.analytics6

import android.content.Context
import app.dj.analytics.Analyst
import app.push.PushTracker
import r.a.a.a_2
import r.a.a.r0.p

object DelayedManagerProvider : (p) -> Any {
    override fun invoke(singleton: p): Any {
        val context = singleton.c().b(a_2.a(ContextRef().a), null) as Context
        // Only the analyst lookup passes a string; the context lookup passes null.
        val analyst = singleton.c().b(a_2.a(DelayedAnalystRef().a), "COMMON_DELAYED_MANAGER_ANALYST_TAG") as Analyst

        return PushTracker(context, analyst)
    }
}
