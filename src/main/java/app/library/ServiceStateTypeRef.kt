/*
 * Captures WaveformStorage as a generic type for building Kodein TypeTokens.
 */
package app.library

import app.downloads.storage.WaveformStorage
import org.kodein.di.TypeReference

class ServiceStateTypeRef : TypeReference<WaveformStorage>()
