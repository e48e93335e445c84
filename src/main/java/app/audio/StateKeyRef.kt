/*
 * Member-less internal subclass of i0 that fixes its type argument to PlayFeature.
 */
package app.audio

import app.player.play.PlayFeature
import r.a.a.i0

internal class StateKeyRef : i0<PlayFeature>()
