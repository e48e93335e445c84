/*
 * Subclasses i0 with ShouldShowOnLaunchStore as its only type argument and declares no members.
 */
package app.dependency

import app.paywall.visibility.ShouldShowOnLaunchStore
import r.a.a.i0

internal class FilterTypeRef : i0<ShouldShowOnLaunchStore>()
