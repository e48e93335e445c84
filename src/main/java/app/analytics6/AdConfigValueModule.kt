/*
 * Resolves the untagged SessionManager from dkodein and returns its sessionNumberHandler, so
 * callers get the handler rather than the manager.
 */
package app.analytics6

import org.kodein.di.TT
import session.tracker.SessionManager
import r.a.a.i0
import r.a.a.r0.p

internal object AdConfigValueModule : (p) -> Any? by adConfigValueModule

// Singleton binding exposing the session manager's handler.
private val adConfigValueModule: p.() -> Any? = {
    with(dkodein.Instance(TT(object : i0<SessionManager>() {}), null) as SessionManager) {
        sessionNumberHandler
    }
}
