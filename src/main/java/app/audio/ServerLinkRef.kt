/*
 * Member-less internal subclass of i0 that fixes its type argument to WaveformStorage.
 */
package app.audio

import app.downloads.storage.WaveformStorage
import r.a.a.i0

internal class ServerLinkRef : i0<WaveformStorage>()
