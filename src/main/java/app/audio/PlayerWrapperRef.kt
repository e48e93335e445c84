/*
 * Anonymous i0 subclass over LoopStore, the type PlayerWrapperFactory returns.
 */
package app.audio

import app.loop.LoopStore
import r.a.a.i0

val PlayerWrapperRef = object : i0<LoopStore>() {}
