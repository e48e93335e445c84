/*
 * Declares no members and only fixes the i0 type argument to FacebookEventHandler.
 */
package app.analytics6

import app.analytics.facebook.FacebookEventHandler
import r.a.a.i0

class FacebookEventHandlerKey : i0<FacebookEventHandler>()
