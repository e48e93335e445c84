/*
 * Captures Scheduler; SourceProviderFactory pairs it with the "io" tag to pick the IO scheduler.
 */
package app.library

import io.reactivex.Scheduler
import org.kodein.di.TypeReference

class IoSchedulerRef : TypeReference<Scheduler>()
