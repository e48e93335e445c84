/*
 * Subclasses i0 with GetHasPremiumFeature as its type argument.
 */
package app.tutorial

import app.purchase.premium.GetHasPremiumFeature
import r.a.a.i0

internal class TutorialTrackRef : i0<GetHasPremiumFeature>()
