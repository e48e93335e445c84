/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as FlangerHost.
 */
package app.audio

import audio.effects.flanger.FlangerHost
import r.a.a.i0

val ThemeRef = object : i0<FlangerHost>() {}
