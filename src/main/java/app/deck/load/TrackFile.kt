/*
 * Holds one track's id, path, source type and optional in-memory audio bytes.
 */
package app.deck.load

import app.track.model2.TrackFile.TrackSource

class TrackFile(val id : String, val trackPath : String, val type : TrackSource, val audioData : ByteArray?)
