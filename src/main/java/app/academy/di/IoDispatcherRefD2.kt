package app.academy.di

import x.a.v_2
import r.a.a.i0

/**
 * Same Scheduler type as every other dispatcher ref in this package.
 */
internal class IoDispatcherRefD2 : i0<v_2>()
