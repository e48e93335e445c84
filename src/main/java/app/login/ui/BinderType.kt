/*
 * Subclass of i0 fixed to TidalAnalytics, which TidalTracksFactory uses to fetch the analytics
 * instance.
 */
package app.login.ui

import app.analytics.tidal.TidalAnalytics
import r.a.a.i0

class BinderType: i0<TidalAnalytics>()
