/*
 * Fixes i0's type argument to SessionNumberProvider in an empty subclass.
 */
package app.analytics6

import session.provider.SessionNumberProvider
import r.a.a.i0

class UuidRef : i0<SessionNumberProvider>()
