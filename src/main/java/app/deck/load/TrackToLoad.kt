/*
 * Describes a track to load by id and source type; title, artist, URL and album art path are
 * optional and default to null.
 */
package app.deck.load

import app.track.model2.TrackFile.TrackSource

data class TrackToLoad(@JvmField val id : String, val type : TrackSource,
                                 val title : String? = null,
                                 val artist : String? = null,
                                 @JvmField val trackUrl : String? = null,
                                 val albumArtPath : String? = null)
