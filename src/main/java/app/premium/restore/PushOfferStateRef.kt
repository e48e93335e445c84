/*
 * Subclass of i0 fixing its type to the Triple PushOfferFragment supplies.
 */
package app.premium.restore

import app.premium.offer.AnalyticsScreen
import app.premium.offer.OfferPlacement
import r.a.a.i0
import u.q.h

class PushOfferStateRef : i0<Triple<h, AnalyticsScreen, OfferPlacement>>()
