/*
 * Subclasses i0 with the ShouldShowFeature from app.cache.status, not the one from
 * app.level.choice.
 */
package app.dependency

import app.cache.status.ShouldShowFeature
import r.a.a.i0

internal class LayoutTypeRef : i0<ShouldShowFeature>()
