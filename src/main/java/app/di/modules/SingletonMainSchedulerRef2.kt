/*
 * Fixes i0 to Scheduler; SingletonGraphFactoryB pairs it with the "main" tag.
 */
package app.di.modules

import io.reactivex.Scheduler
import r.a.a.i0

class SingletonMainSchedulerRef2 : i0<Scheduler>()
