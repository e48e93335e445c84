/*
 * Names String as the argument type of the tidalSubscriptionFeature factory lookup.
 */
package app.selrovex.tidal.search

import r.a.a.i0

class StringKey : i0<String>()
