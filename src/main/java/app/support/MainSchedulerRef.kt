/*
 * Subclass of i0 over Scheduler, paired with tag "main" in ContactSupportFactory.
 */
package app.support

import io.reactivex.Scheduler
import r.a.a.i0

class MainSchedulerRef: i0<Scheduler>()
