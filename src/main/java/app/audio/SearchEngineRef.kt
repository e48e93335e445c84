/*
 * Names MetadataReader for i0; MainPlayerFactory resolves the controller's reader through it.
 */
package app.audio

import app.core.metadata.MetadataReader
import r.a.a.i0

class SearchEngineRef : i0<MetadataReader>()
