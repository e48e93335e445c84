/*
 * Subclasses i0 with the ShouldShowFeature from app.level.choice, not the one from
 * app.cache.status.
 */
package app.dependency

import app.level.choice.ShouldShowFeature
import r.a.a.i0

internal class ScoreTypeRef : i0<ShouldShowFeature>()
