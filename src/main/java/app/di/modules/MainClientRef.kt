package app.di.modules

import io.reactivex.Scheduler
import org.kodein.di.TypeReference

/**
 * Subclassing TypeReference keeps Scheduler at runtime; RepositoryFactory's "main"
 * dispatcher.
 */
class MainClientRef : TypeReference<Scheduler>()
