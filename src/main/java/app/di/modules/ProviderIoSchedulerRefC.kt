/*
 * Empty subclass fixing i0's type argument to Scheduler.
 */
package app.di.modules

import io.reactivex.Scheduler
import r.a.a.i0

class ProviderIoSchedulerRefC : i0<Scheduler>()
