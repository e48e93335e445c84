package app.library

import app.downloads.storage.LocalTrackSource
import org.kodein.di.TypeReference

/**
 * Captures LocalTrackSource, the type that CynoMexRepositoryMultiton returns.
 */
class TrackSourceResultRef : TypeReference<LocalTrackSource>()
