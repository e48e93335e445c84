package app.academy.di

import kotlinx.coroutines.CoroutineDispatcher
import r.a.a.i0

/**
 * CompositeCFactory pairs this with tag "main"; its type is unqualified CoroutineDispatcher.
 */
internal class MainDispatcherRefA2 : i0<CoroutineDispatcher>()
