/*
 * Fixes i0 to Scheduler; ProviderGraphFactoryB pairs it with the "main" tag.
 */
package app.di.modules

import io.reactivex.Scheduler
import r.a.a.i0

class ProviderMainSchedulerRefB : i0<Scheduler>()
