/*
 * i0 over v_2; TidalPlaybackStateFactory uses it with the "io" tag.
 */
package app.tidal.di

import r.a.a.i0
import x.a.v_2

class IoSchedulerRef : i0<v_2>()
