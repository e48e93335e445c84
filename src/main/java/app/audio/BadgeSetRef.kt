/*
 * Member-less internal subclass of i0 that fixes its type argument to LoopFeature.
 */
package app.audio

import app.loop.LoopFeature
import r.a.a.i0

internal class BadgeSetRef : i0<LoopFeature>()
