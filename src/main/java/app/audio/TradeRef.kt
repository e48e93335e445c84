/*
 * Member-less internal subclass of i0 that fixes its type argument to VolumeStore.
 */
package app.audio

import app.audio.volume.VolumeStore
import r.a.a.i0

internal class TradeRef : i0<VolumeStore>()
