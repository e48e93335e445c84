/*
 * Member-less internal subclass of i0 that fixes its type argument to SoundPoolPlayer.
 */
package app.audio

import app.audio2.SoundPoolPlayer
import r.a.a.i0

internal class PlayerEventRef : i0<SoundPoolPlayer>()
