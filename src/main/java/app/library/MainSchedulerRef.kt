/*
 * Captures Scheduler; SourceProviderFactory pairs it with the "main" tag to pick the main
 * scheduler.
 */
package app.library

import io.reactivex.Scheduler
import org.kodein.di.TypeReference

class MainSchedulerRef : TypeReference<Scheduler>()
