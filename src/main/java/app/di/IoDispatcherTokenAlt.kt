/*
 * ApplicationModule's lookup for the "io" v_2 passed as ioScheduler.
 */
package app.di

import r.a.a.i0
import x.a.v_2

class IoDispatcherTokenAlt : i0<v_2>()
