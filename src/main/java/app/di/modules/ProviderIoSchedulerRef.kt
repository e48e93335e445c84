/*
 * Fixes i0 to Scheduler; ProviderGraphFactory pairs it with the "io" tag.
 */
package app.di.modules

import io.reactivex.Scheduler
import r.a.a.i0

class ProviderIoSchedulerRef : i0<Scheduler>()
