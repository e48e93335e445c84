/*
 * Type key DialogProvider uses to resolve the SessionNumberProvider.
 */
package app.rateus

import r.a.a.i0
import session.provider.SessionNumberProvider

class EventLoggerRef : i0<SessionNumberProvider>()
