/*
 * Subclasses i0 with GetHasPremiumFeature as its only type argument and declares no members.
 */
package app.dependency

import app.purchase.premium.GetHasPremiumFeature
import r.a.a.i0

internal class ThemeTypeRef : i0<GetHasPremiumFeature>()
