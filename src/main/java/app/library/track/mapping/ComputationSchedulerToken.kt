/*
 * Declares a distinct i0 subclass parameterised with an RxJava Scheduler.
 */
package app.library.track.mapping

import io.reactivex.Scheduler
import r.a.a.i0

class ComputationSchedulerToken : i0<Scheduler>()
