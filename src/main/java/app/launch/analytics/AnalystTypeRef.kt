package app.launch.analytics

import app.dj.analytics.Analyst
import r.a.a.i0

/**
 * AnalystInjector's key for the app's analyst.
 */
class AnalystTypeRef : i0<Analyst>()
