/*
 * Subclasses i0 with PromoFeature as its type argument.
 */
package app.tutorial

import app.notification.promo.PromoFeature
import r.a.a.i0

internal class TutorialFeatureRef : i0<PromoFeature>()
