package app.academy.di

import x.a.v_2
import r.a.a.i0

/**
 * FeatureProvider pairs this with tag "io"; the type is plain Scheduler.
 */
internal class IoDispatcherRefC2 : i0<v_2>()
