/*
 * Subclasses i0 over WaveformStorage as a class distinct from ServerLinkRef.
 */
package app.audio

import app.downloads.storage.WaveformStorage
import r.a.a.i0

internal class ServerRefB : i0<WaveformStorage>()
