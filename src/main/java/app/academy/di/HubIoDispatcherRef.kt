package app.academy.di

import x.a.v_2
import r.a.a.i0

/**
 * Key of the "io" scheduler that HubProvider reads.
 */
class HubIoDispatcherRef : i0<v_2>()
