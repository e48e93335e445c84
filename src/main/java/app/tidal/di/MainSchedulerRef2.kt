/*
 * i0 over v_2; TidalLoginStateFactory uses it with the "main" tag.
 */
package app.tidal.di

import r.a.a.i0
import x.a.v_2

class MainSchedulerRef2 : i0<v_2>()
