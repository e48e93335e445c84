package app.academy.di

import kotlinx.coroutines.CoroutineDispatcher
import r.a.a.i0

/**
 * Same CoroutineDispatcher type as every other dispatcher ref in this package.
 */
internal class IoDispatcherRefD2 : i0<CoroutineDispatcher>()
