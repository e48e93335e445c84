/*
 * Subclasses i0 with ScreenDependencies, which is the created type of the BinderFactory binding.
 */
package app.dependency

import app.news.mapper.ScreenDependencies
import r.a.a.i0

internal class TimerTypeRef : i0<ScreenDependencies>()
