package app.academy.di

import kotlinx.coroutines.CoroutineDispatcher
import r.a.a.i0

/**
 * StoreProvider pairs this with tag "main"; the type alone says nothing of main.
 */
internal class MainDispatcherRefB2 : i0<CoroutineDispatcher>()
