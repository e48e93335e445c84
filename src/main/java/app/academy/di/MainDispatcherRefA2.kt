package app.academy.di

import x.a.v_2
import r.a.a.i0

/**
 * CompositeCFactory pairs this with tag "main"; its type is unqualified Scheduler.
 */
internal class MainDispatcherRefA2 : i0<v_2>()
