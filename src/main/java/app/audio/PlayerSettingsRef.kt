/*
 * Member-less internal subclass of i0 that fixes its type argument to SoundPlayer.
 */
package app.audio

import app.audio2.SoundPlayer
import r.a.a.i0

internal class PlayerSettingsRef : i0<SoundPlayer>()
