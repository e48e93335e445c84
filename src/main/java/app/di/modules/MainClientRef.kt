package app.di.modules

import kotlinx.coroutines.CoroutineDispatcher
import org.kodein.di.TypeReference

/**
 * Subclassing TypeReference keeps CoroutineDispatcher at runtime; RepositoryFactory's "main"
 * dispatcher.
 */
class MainClientRef : TypeReference<CoroutineDispatcher>()
