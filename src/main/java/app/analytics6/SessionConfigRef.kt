/*
 * Empty class with SessionEventHandler as its type argument; EventLoggingStoreProvider builds its
 * handler lookup from it.
 */
package app.analytics6

import app.analytics.dispatch.SessionEventHandler
import r.a.a.i0

class SessionConfigRef : i0<SessionEventHandler>()
