package app.academy.di

import kotlinx.coroutines.CoroutineDispatcher
import r.a.a.i0

/**
 * CompositeCFactoryB pairs this with tag "io" for its io dispatcher.
 */
internal class IoDispatcherRefB2 : i0<CoroutineDispatcher>()
