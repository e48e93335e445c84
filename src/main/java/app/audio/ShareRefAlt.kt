/*
 * A second anonymous i0 subclass over FilterHost, distinct from ShareRef.
 */
package app.audio

import audio.effects.filter.FilterHost
import r.a.a.i0

val ShareRefAlt = object : i0<FilterHost>() {}
