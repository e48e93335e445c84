/*
 * Names WaveformAnalyzer for i0; SettingsProvider resolves the analyzer through it.
 */
package app.audio

import app.audio2.WaveformAnalyzer
import r.a.a.i0

class SettingsRef : i0<WaveformAnalyzer>()
