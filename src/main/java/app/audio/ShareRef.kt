/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as FilterHost.
 */
package app.audio

import audio.effects.filter.FilterHost
import r.a.a.i0

val ShareRef = object : i0<FilterHost>() {}
