package app.academy.di

import kotlinx.coroutines.CoroutineDispatcher
import r.a.a.i0

/**
 * StoreProvider pairs this with tag "io"; the type is plain CoroutineDispatcher.
 */
internal class IoDispatcherRefA2 : i0<CoroutineDispatcher>()
