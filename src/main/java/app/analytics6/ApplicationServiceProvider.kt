/*
 * Looks up the Application and the PushOpenListener, both with a null tag, then returns a new
 * PushTaskHandler that takes the Application first and the listener second.
 */
package app.analytics6

import org.kodein.di.TT
import android.app.Application
import app.push.PushOpenListener
import app.push.handling.PushTaskHandler
import r.a.a.r0.p

object ApplicationServiceProvider : (p) -> Any {
    override fun invoke(singleton: p): Any {
        val application = singleton.dkodein.Instance(TT(ApplicationRef()), null) as Application
        val newPushManager = singleton.dkodein.Instance(TT(ApplicationServiceRef()), null) as PushOpenListener

        return PushTaskHandler(application, newPushManager)
    }
}
