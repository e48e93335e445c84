/*
 * Member-less internal subclass of i0 that fixes its type argument to WaveformAnalyzer.
 */
package app.audio

import app.audio2.WaveformAnalyzer
import r.a.a.i0

internal class PlayerLinkRef : i0<WaveformAnalyzer>()
