/*
 * Fixes i0 to Scheduler; SingletonGraphFactory pairs it with the "io" tag.
 */
package app.di.modules

import io.reactivex.Scheduler
import r.a.a.i0

class SingletonIoSchedulerRef : i0<Scheduler>()
