/*
 * Captures MetadataReader as a Kodein type; CynoMexRepositoryMultiton resolves its MetadataReader
 * through it.
 */
package app.library

import app.core.metadata.MetadataReader
import org.kodein.di.TypeReference

class AnalyticsTypeRef : TypeReference<MetadataReader>()
