package app.academy.di

import kotlinx.coroutines.CoroutineDispatcher
import r.a.a.i0

/**
 * CompositeCFactoryB pairs this with tag "main" for its main dispatcher.
 */
internal class MainDispatcherRefC2 : i0<CoroutineDispatcher>()
