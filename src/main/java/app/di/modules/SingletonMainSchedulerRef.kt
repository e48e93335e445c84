/*
 * Fixes i0 to Scheduler; SingletonGraphFactory pairs it with the "main" tag.
 */
package app.di.modules

import io.reactivex.Scheduler
import r.a.a.i0

class SingletonMainSchedulerRef : i0<Scheduler>()
