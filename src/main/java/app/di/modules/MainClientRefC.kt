package app.di.modules

import kotlinx.coroutines.CoroutineDispatcher
import org.kodein.di.TypeReference

/**
 * Type token for CoroutineDispatcher, used by QueryFactory with "main" tag.
 */
class MainClientRefC : TypeReference<CoroutineDispatcher>()
