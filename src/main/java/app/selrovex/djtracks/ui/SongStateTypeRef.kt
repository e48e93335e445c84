package app.selrovex.djtracks.ui

import app.analytics.appsession.AppSessionHolder
import r.a.a.i0

/**
 * Type key of the custom promo analytics.
 */
class SongStateTypeRef : i0<AppSessionHolder>()
