package app.di.modules

import kotlinx.coroutines.CoroutineDispatcher
import org.kodein.di.TypeReference

/**
 * Type token for CoroutineDispatcher, used by ClientFactory with "main" tag.
 */
class MainClientRefB : TypeReference<CoroutineDispatcher>()
