package app.analytics6

import session.provider.SessionNumberProvider
import r.a.a.i0

/**
 * Session number provider.
 */
class SessionNumberProviderKey : i0<SessionNumberProvider>()
