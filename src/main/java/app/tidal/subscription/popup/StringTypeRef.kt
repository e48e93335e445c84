/*
 * An empty i0 subclass over String, used as the argument type of the subscription feature factory.
 */
package app.tidal.subscription.popup

import r.a.a.i0

class StringTypeRef : i0<String>()
