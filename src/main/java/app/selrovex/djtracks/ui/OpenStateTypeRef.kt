package app.selrovex.djtracks.ui

import app.selrovex.sorting.SelrovexSortingAnalytics
import r.a.a.i0

/**
 * Type key of the sorting analytics.
 */
class OpenStateTypeRef : i0<SelrovexSortingAnalytics>()
