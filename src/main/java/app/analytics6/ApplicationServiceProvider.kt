package app.analytics6

import android.app.Application
import app.push.PushOpenListener
import app.push.handling.PushTaskHandler
import r.a.a.a_2
import r.a.a.r0.p

object ApplicationServiceProvider : (p) -> Any {
    override fun invoke(singleton: p): Any {
        // Both values are read on each invoke; a mismatched type throws ClassCastException before
        // construction.
        val application = singleton.c().b(a_2.a(PushTaskApplicationRef().a), null) as Application
        val newPushManager = singleton.c().b(a_2.a(ApplicationServiceRef().a), null) as PushOpenListener

        return PushTaskHandler(application, newPushManager)
    }
}
