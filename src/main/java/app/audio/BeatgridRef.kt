/*
 * Declares an empty i0 subclass whose type argument is BitcrusherHost.
 */
package app.audio

import audio.effects.bitcrusher.BitcrusherHost
import r.a.a.i0

class BeatgridRef : i0<BitcrusherHost>()
