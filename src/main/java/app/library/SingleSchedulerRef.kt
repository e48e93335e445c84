/*
 * Captures the RxJava Scheduler type so TT can build a matching TypeToken.
 */
package app.library

import io.reactivex.Scheduler
import org.kodein.di.TypeReference

class SingleSchedulerRef : TypeReference<Scheduler>()
