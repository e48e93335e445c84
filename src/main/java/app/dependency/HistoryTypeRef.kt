/*
 * Subclasses i0 with PromoFeature as its only type argument and declares no members.
 */
package app.dependency

import app.notification.promo.PromoFeature
import r.a.a.i0

internal class HistoryTypeRef : i0<PromoFeature>()
