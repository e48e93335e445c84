package app.analytics6

import android.content.Context
import app.analytics.dispatch.SessionEventHandler
import app.analytics.logging2.EventLoggingStore
import r.a.a.a_2
import r.a.a.r0.p

object EventLoggingStoreProvider : (p) -> Any {
    override fun invoke(singleton: p): Any {
        // Both lookups run on every invoke; a result of another type throws ClassCastException.
        val context = singleton.c().b(a_2.a(EventLoggingContextRef().a), null) as Context
        val trackerConfig = singleton.c().b(a_2.a(SessionConfigRef().a), null) as SessionEventHandler

        return EventLoggingStore(context, trackerConfig)
    }
}
