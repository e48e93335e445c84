/*
 * Declares no members and only fixes the i0 type argument to EventHandler.
 */
package app.analytics6

import app.analytics.dispatch.EventHandler
import r.a.a.i0

class ProductDetailsKey : i0<EventHandler>()
