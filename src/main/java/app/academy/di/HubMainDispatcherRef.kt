package app.academy.di

import kotlinx.coroutines.CoroutineDispatcher
import r.a.a.i0

/**
 * Key of the "main" coroutine dispatcher that HubProvider reads.
 */
class HubMainDispatcherRef : i0<CoroutineDispatcher>()
