/*
 * Fixes i0 to Analyst; ThirdPartyAdapterProvider resolves it untagged to build AnalyticsAdapter.
 */
package app.analytics6

import app.dj.analytics.Analyst
import r.a.a.i0

class SecondTrackerRef : i0<Analyst>()
