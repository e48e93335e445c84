package app.analytics6

import app.selrovex.sorting.SelrovexSortingAnalytics
import r.a.a.i0

/**
 * Declares no members; only fixes the i0 type argument to SelrovexSortingAnalytics.
 */
class SelrovexSortingAnalyticsKey : i0<SelrovexSortingAnalytics>()
