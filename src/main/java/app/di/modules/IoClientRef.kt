package app.di.modules

import kotlinx.coroutines.CoroutineDispatcher
import org.kodein.di.TypeReference

/**
 * Type token for CoroutineDispatcher, used by RepositoryFactory with "io" tag.
 */
class IoClientRef : TypeReference<CoroutineDispatcher>()
