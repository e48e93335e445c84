package app.academy.di

import kotlinx.coroutines.CoroutineDispatcher
import r.a.a.i0

/**
 * FeatureProvider pairs this with tag "io"; the type is plain CoroutineDispatcher.
 */
internal class IoDispatcherRefC2 : i0<CoroutineDispatcher>()
