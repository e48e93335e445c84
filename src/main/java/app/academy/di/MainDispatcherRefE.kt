/*
 * MainDispatcherRefE is an empty i0 subclass typed with kotlinx CoroutineDispatcher.
 */
package app.academy.di

import kotlinx.coroutines.CoroutineDispatcher
import r.a.a.i0

internal class MainDispatcherRefE : i0<CoroutineDispatcher>()
