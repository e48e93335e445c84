/*
 * Fixes i0 to Scheduler; ProviderGraphFactoryB pairs it with the "io" tag.
 */
package app.di.modules

import io.reactivex.Scheduler
import r.a.a.i0

class ProviderIoSchedulerRefB : i0<Scheduler>()
