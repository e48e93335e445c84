/*
 * Member-less internal subclass of i0 that fixes its type argument to MixerSource.
 */
package app.audio

import app.track.model2.MixerSource
import r.a.a.i0

internal class PlayerViewRef2 : i0<MixerSource>()
