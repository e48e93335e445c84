package app.analytics6

import app.selrovex.analyze.SelrovexAnalyzeAnalytics
import r.a.a.i0

/**
 * Declares no members; only fixes the i0 type argument to SelrovexAnalyzeAnalytics.
 */
class SelrovexAnalyzeAnalyticsKey : i0<SelrovexAnalyzeAnalytics>()
