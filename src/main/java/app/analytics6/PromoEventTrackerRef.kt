/*
 * Fixes i0 to the concrete PromoEventTracker rather than to the Analyst interface.
 */
package app.analytics6

import r.a.a.i0

class PromoEventTrackerRef : i0<PromoEventTracker>()
