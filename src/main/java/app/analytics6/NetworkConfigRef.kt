/*
 * Empty class with FacebookEventHandler as its type argument; it adds no members or state.
 */
package app.analytics6

import app.analytics.facebook.FacebookEventHandler
import r.a.a.i0

class NetworkConfigRef : i0<FacebookEventHandler>()
