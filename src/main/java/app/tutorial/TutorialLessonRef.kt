/*
 * Subclasses i0 with OfferPlacement as its type argument.
 */
package app.tutorial

import app.premium.offer.OfferPlacement
import r.a.a.i0

internal class TutorialLessonRef : i0<OfferPlacement>()
