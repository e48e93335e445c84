/*
 * Captures WaveFormFileRepository, the type ContextStorageProvider builds, for Kodein TypeTokens.
 */
package app.library

import app.downloads.storage.WaveFormFileRepository
import org.kodein.di.TypeReference

class SettingsStoreTypeRef : TypeReference<WaveFormFileRepository>()
