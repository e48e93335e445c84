package app.academy.di

import x.a.v_2
import r.a.a.i0

/**
 * StoreProvider pairs this with tag "io"; the type is plain Scheduler.
 */
internal class IoDispatcherRefA2 : i0<v_2>()
