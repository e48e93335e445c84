/*
 * Empty class with EventLoggingStore as its type argument; it adds no members or state.
 */
package app.analytics6

import app.analytics.logging2.EventLoggingStore
import r.a.a.i0

class SessionDataRef : i0<EventLoggingStore>()
