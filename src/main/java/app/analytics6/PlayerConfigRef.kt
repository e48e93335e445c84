/*
 * Empty class with AppsFlyerAnalytics as its type argument; it adds no members or state.
 */
package app.analytics6

import app.analytics.AppsFlyerAnalytics
import r.a.a.i0

class PlayerConfigRef : i0<AppsFlyerAnalytics>()
