package app.di.modules

import io.reactivex.Scheduler
import org.kodein.di.TypeReference

/**
 * Type token for Scheduler, used by RepositoryFactory with "io" tag.
 */
class IoClientRef : TypeReference<Scheduler>()
