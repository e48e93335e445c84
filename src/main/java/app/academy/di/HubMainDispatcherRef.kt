package app.academy.di

import x.a.v_2
import r.a.a.i0

/**
 * Key of the "main" scheduler that HubProvider reads.
 */
class HubMainDispatcherRef : i0<v_2>()
