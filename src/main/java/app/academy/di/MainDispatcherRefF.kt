/*
 * MainDispatcherRefF is an empty i0 subclass typed with kotlinx CoroutineDispatcher.
 */
package app.academy.di

import kotlinx.coroutines.CoroutineDispatcher
import r.a.a.i0

internal class MainDispatcherRefF : i0<CoroutineDispatcher>()
