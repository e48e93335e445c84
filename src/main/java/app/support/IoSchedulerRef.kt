/*
 * Subclass of i0 over Scheduler, paired with tag "io" in ContactSupportFactory.
 */
package app.support

import io.reactivex.Scheduler
import r.a.a.i0

class IoSchedulerRef: i0<Scheduler>()
