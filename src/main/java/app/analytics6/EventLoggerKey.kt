/*
 * Declares no members and only fixes the i0 type argument to EventLogger.
 */
package app.analytics6

import app.analytics.logging.EventLogger
import r.a.a.i0

class EventLoggerKey : i0<EventLogger>()
