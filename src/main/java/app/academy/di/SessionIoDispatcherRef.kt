package app.academy.di

import x.a.v_2
import r.a.a.i0

/**
 * Key of the "io" scheduler that SessionFactory reads.
 */
class SessionIoDispatcherRef : i0<v_2>()
