package app.academy.di

import kotlinx.coroutines.CoroutineDispatcher
import r.a.a.i0

/**
 * Key of the "io" coroutine dispatcher that HubProvider reads.
 */
class HubIoDispatcherRef : i0<CoroutineDispatcher>()
