/*
 * Looks up the Context and the SessionEventHandler requested through SessionConfigRef, both with a
 * null tag, and returns a new EventLoggingStore built from them in that argument order.
 */
package app.analytics6

import org.kodein.di.TT
import android.content.Context
import app.analytics.dispatch.SessionEventHandler
import app.analytics.logging2.EventLoggingStore
import r.a.a.r0.p

object EventLoggingStoreProvider : (p) -> Any {
    override fun invoke(singleton: p): Any {
        val context = singleton.dkodein.Instance(TT(ContextRef()), null) as Context
        val trackerConfig = singleton.dkodein.Instance(TT(SessionConfigRef()), null) as SessionEventHandler

        return EventLoggingStore(context, trackerConfig)
    }
}
