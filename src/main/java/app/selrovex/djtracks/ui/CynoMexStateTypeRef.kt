package app.selrovex.djtracks.ui

import app.analytics.selrovex2.SelrovexAnalytics
import r.a.a.i0

/**
 * Type key of the track selection analytics.
 */
class CynoMexStateTypeRef : i0<SelrovexAnalytics>()
