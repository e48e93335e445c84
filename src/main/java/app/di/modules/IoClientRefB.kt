package app.di.modules

import kotlinx.coroutines.CoroutineDispatcher
import org.kodein.di.TypeReference

/**
 * Type token for CoroutineDispatcher, used by ClientFactory with "io" tag.
 */
class IoClientRefB : TypeReference<CoroutineDispatcher>()
