/*
 * Declares another distinct i0 subclass parameterised with an RxJava Scheduler.
 */
package app.library.track.mapping

import io.reactivex.Scheduler
import r.a.a.i0

class MainSchedulerToken : i0<Scheduler>()
