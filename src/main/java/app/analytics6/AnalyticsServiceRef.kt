/*
 * Empty class with AppSessionHolder as its type argument; it adds no members or state.
 */
package app.analytics6

import app.analytics.appsession.AppSessionHolder
import r.a.a.i0

class AnalyticsServiceRef : i0<AppSessionHolder>()
