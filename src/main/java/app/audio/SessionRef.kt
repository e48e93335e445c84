/*
 * Member-less internal subclass of i0 that fixes its type argument to PositionFeatureImpl.
 */
package app.audio

import app.deck.position.PositionFeatureImpl
import r.a.a.i0

internal class SessionRef : i0<PositionFeatureImpl>()
